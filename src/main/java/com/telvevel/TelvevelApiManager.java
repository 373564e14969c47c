/*
 * Sends a user message to the chat service and turns the reply into a RequestResult for the
 * listener set with setHttpListener. requestTelvevelAPI first checks TelvevelConfig.isConfig.
 * chatToTelvevel then posts the message with the shared appId, userId and urlPath. It routes the
 * JSON reply on its error fields, its return code, and the type and cmd of the first data item.
 * Each handled reply is rebuilt with gson into a coded result object, and errors and successes go
 * to the same listener.
 */
package com.telvevel;

import android.content.Context;

import com.telvevel.constants.ErrorConstants;
import com.telvevel.gson.Gson;
import com.telvevel.http.HttpConnection;
import com.telvevel.results.audio.AudioResult;
import com.telvevel.results.concert.ConcertResult;
import com.telvevel.results.forT.LinkResultForT;
import com.telvevel.results.forT.NewsResultForT;
import com.telvevel.results.forT.NewsResultItemForT;
import com.telvevel.results.forT.TextResultForT;
import com.telvevel.results.general.Result;
import com.telvevel.results.general.ResultItem;
import com.telvevel.results.kuaidi.KuaidiResult;
import com.telvevel.results.movie.MovieResult;
import com.telvevel.results.music.MusicResult;
import com.telvevel.results.news.ImageItem;
import com.telvevel.results.news.NewsItem;
import com.telvevel.results.news.NewsResult;
import com.telvevel.results.news.NewsResultItem;
import com.telvevel.results.taxi.TaxiResult;
import com.telvevel.utils.LogUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TelvevelApiManager {
	private static final String TAG = "TelvevelApiManager";
	
	private Context mContext;
	private HttpConnectionListener mListener;
	
	
	/**
	 * Codes stamped on each RequestResult to tell reply kinds apart; the chat and scenario paths
	 * both use textCode.
	 */
	private static final int textCode = 100000;
	private static final int linkCode = 200000;
	private static final int newsCode = 302000;
	
	private static final int taxiCode = 301100;
	private static final int kuaidiCode = 301200;
	private static final int concertCode = 301300;
	private static final int movieCode = 301400;
	private static final int musicCode = 301500;
	private static final int audioCode = 301600;
	private static final int scenarioCode = 301700;
	private static final int songCode = 301800;
	
	/**
	 * Serves both as the blank cmd that selects plain chat and as the empty text or url in built
	 * results.
	 */
	private static final String notKnown = "";
	
	private Gson gson;
	
	public TelvevelApiManager(Context context) {
		mContext = context;

		gson = new Gson();
	}
	
	/**
	 * Must be set before requestTelvevelAPI, since every outcome, including the not-configured
	 * check, calls this listener.
	 */
	public void setHttpListener(HttpConnectionListener listener) {
		mListener = listener;
	}
	
	/**
	 * When not configured, onError fires and nothing is sent; a null listener throws here.
	 */
	public void requestTelvevelAPI(String message) {
		if (TelvevelConfig.isConfig() == false) { 
			mListener.onError(new ErrorMessage(ErrorConstants.errCode1, ErrorConstants.errMsgs.get(ErrorConstants.errCode1)));
			return;
		}
		chatToTelvevel(message);
	}
	
	/**
	 * Any exception from the request, the JSON parsing or a process method lands in the catch and
	 * is reported as errCode2.
	 */
	private void chatToTelvevel(String message) {
		final String filePath = "";
		final String cmd = "chat";
		final String location = "";
		final String iformat = "text";
		final String oformat = "text";
		
		HttpConnection myConn = new HttpConnection();
		try {
			// The argument order is method, text, file path, url, cmd, appId, userId, location,
			// input format and output format; register in TelvevelConfig sends only the first
			// seven.
			String json = myConn.execute(new String[]{"POST", message, filePath, TelvevelConfig.urlPath, cmd, TelvevelConfig.appId, TelvevelConfig.userId, location, iformat, oformat}).get();

			LogUtils.d(TAG, "result:" + json);

			JSONObject jObj = new JSONObject(json);
			// A raw substring test on the whole text; if the keys are not top-level, getInt throws
			// and the catch reports errCode2 instead.
			if (json.contains("errCode") && json.contains("errMsg")) {
				mListener.onError(new ErrorMessage(jObj.getInt("errCode"), jObj.getString("errMsg")));
				return;
			}
			
			// A nonzero return is passed on with the server's own text, e.g. return 5 yields
			// ErrorMessage(5, return_message).
			int ret = jObj.getInt("return");
			if (ret != 0) {
				mListener.onError(new ErrorMessage(ret, jObj.getString("return_message")));
			}
			else {
				String type = getResultType(json);
				String retCmd = getResultCmd(json);
				RequestResult rr=null;
				// Only a text first item is handled: a blank cmd is ordinary chat, scenario
				// becomes a text result, and any other cmd or type reports errCode2 with rr left
				// null.
				if (type.equals("text")) {
					if (retCmd.equals(notKnown)) {
						rr = processChatResult(json);
					}
					else if (retCmd.equals("scenario")) {
						rr = processScenarioResult(json);
					}
					else {
						mListener.onError(new ErrorMessage(ErrorConstants.errCode2, ErrorConstants.errMsgs.get(ErrorConstants.errCode2)));
					}
				}
				else {
					mListener.onError(new ErrorMessage(ErrorConstants.errCode2, ErrorConstants.errMsgs.get(ErrorConstants.errCode2)));
				}
				// onSuccess runs only when a branch above made a result, not after its onError.
				if(mListener != null && rr != null)
					mListener.onSuccess(rr);
			}
		} catch (Exception e) {
			mListener.onError(new ErrorMessage(ErrorConstants.errCode2, ErrorConstants.errMsgs.get(ErrorConstants.errCode2)));
		}
	}
	
	/**
	 * An empty data array gives an empty type, which the caller treats as unsupported; a missing
	 * type key reports errCode2 from here before returning empty.
	 */
	private String getResultType(String json) {
		JSONArray dataArr;
		try {
			dataArr = new JSONObject(json).getJSONArray("data");
			if (dataArr.length() <= 0) return "";
			
	        JSONObject firstElem = dataArr.getJSONObject(0);
	        return firstElem.getString("type");
		} catch (Exception e) {
			mListener.onError(new ErrorMessage(ErrorConstants.errCode2, ErrorConstants.errMsgs.get(ErrorConstants.errCode2)));
			return "";
		}
	}

	/**
	 * Same lookup as getResultType, but for the cmd key of the first item.
	 */
	private String getResultCmd(String json) {
		JSONArray dataArr;
		try {
			dataArr = new JSONObject(json).getJSONArray("data");
			if (dataArr.length() <= 0) return "";
			
	        JSONObject firstElem = dataArr.getJSONObject(0);
	        return firstElem.getString("cmd");
		} catch (Exception e) {
			mListener.onError(new ErrorMessage(ErrorConstants.errCode2, ErrorConstants.errMsgs.get(ErrorConstants.errCode2)));
			return "";
		}
	}
	
	private RequestResult processChatResult(String json) {
		Result result = gson.fromJson(json, Result.class);
		TextResultForT trt = convertToTRT(result);
        
		return new RequestResult(textCode, gson.toJson(trt));
	}
	
	private TextResultForT convertToTRT(Result result) {
		// An empty data list still yields a text result with an empty string rather than an error.
		if (result.getData().size() <= 0) {
			return new TextResultForT(textCode, notKnown);
		}
				
		ResultItem resultItem = result.getData().get(0);
		
		return new TextResultForT(textCode, resultItem.getValue());
	}
	
	private RequestResult processNewsResult(String json) {
		
		NewsResult newsResult = gson.fromJson(json, NewsResult.class);
        NewsResultForT nrt = convertToNRT(newsResult);
        
        // No data items makes convertToNRT return null, giving a news result with an empty
        // payload.
        if (nrt == null) return new RequestResult(newsCode, notKnown);
		
		return new RequestResult(newsCode, gson.toJson(nrt));
	}
	
	/**
	 * Uses the first item's value as the text and its nested NewsItems as the list; later data
	 * items are ignored.
	 */
	private NewsResultForT convertToNRT(NewsResult newsResult) {
		List<NewsResultItem> data = newsResult.getData();
		if (data.size() <= 0) return null;
		
		NewsResultForT nrt = new NewsResultForT();
		
		String text = data.get(0).getValue();
		nrt.setCode(newsCode);
		nrt.setText(text);
		nrt.setList(new ArrayList<NewsResultItemForT>());
		
		List<NewsItem> newsItems = data.get(0).getData();
		for (NewsItem item : newsItems) {
			NewsResultItemForT nrit = convertToNRIT(item);
			nrt.getList().add(nrit);
		}
		
		return nrt;
	}
	
	private NewsResultItemForT convertToNRIT(NewsItem item) {
		NewsResultItemForT nrit = new NewsResultItemForT();
		
		nrit.setArticle(item.getTitle());
		nrit.setSource(item.getSource());
		nrit.setDetailurl(item.getLink());
		if (item.getImageUrls().size() <= 0) {
			nrit.setIcon("");
		}
		else {
			// The icon is the first image url, or empty when the item has none.
			nrit.setIcon(item.getImageUrls().get(0).getUrl());
		}
		
		return nrit;
	}
	
	private RequestResult processLinkResult(String json) {
		
		Result result = gson.fromJson(json, Result.class);
		return new RequestResult(linkCode, gson.toJson(convertToLRT(result)));
	}
	
	private LinkResultForT convertToLRT(Result result) {
		if (result.getData().size() <= 0) {
			return new LinkResultForT(linkCode, notKnown, notKnown);
		}
		
		// The first item's value is treated as a url whose last two path segments are
		// percent-encoded in place.
		ResultItem resultItem = result.getData().get(0);
		String url = resultItem.getValue();
		
		String fileName = getFilename(url);
		String[] paths = fileName.split("/");
		String newPath = "";
		for (String str : paths) {
			try {
				str = URLEncoder.encode(str, "UTF-8");
				// URLEncoder writes a space as a plus, swapped here for %20; e.g. the tail "a/b
				// c.mp3" becomes "/a/b%20c.mp3", each segment gaining a leading slash.
				str = str.replaceAll("\\+", "%20");
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			newPath += "/" + str;
		}
		// String.replace swaps every occurrence of the tail, not only the one at the end.
		url = url.replace(fileName, newPath);
		
		return new LinkResultForT(linkCode, notKnown, url);
	}
	
	// Returns the last two path segments of the url (or the only one).
	public static String getFilename(String url) {
		String path;
		String[] strs = url.split("/");
		if (strs.length > 1) {
			path = strs[strs.length - 2] + "/" + strs[strs.length - 1];
		}
		else {
			path = strs[strs.length - 1];
		}
		return path;
	}
	
	/**
	 * Each typed result below is parsed, stamped with its own code and serialised back.
	 */
	private RequestResult processTaxiResult(String json) {
		TaxiResult tr = gson.fromJson(json, TaxiResult.class);
		tr.setCode(taxiCode);
		return new RequestResult(taxiCode, gson.toJson(tr));
	}

	private RequestResult processKuaidiResult(String json) {
		KuaidiResult r = gson.fromJson(json, KuaidiResult.class);
		r.setCode(kuaidiCode);
		return new RequestResult(kuaidiCode, gson.toJson(r));
	}

	private RequestResult processConcertResult(String json) {
		ConcertResult r = gson.fromJson(json, ConcertResult.class);
		r.setCode(concertCode);
		return new RequestResult(concertCode, gson.toJson(r));
	}

	private RequestResult processMovieResult(String json) {
		MovieResult r = gson.fromJson(json, MovieResult.class);
		r.setCode(movieCode);
		return new RequestResult(movieCode, gson.toJson(r));
	}

	private RequestResult processMusicResult(String json) {
		MusicResult r = gson.fromJson(json, MusicResult.class);
		r.setCode(musicCode);
		return new RequestResult(musicCode, gson.toJson(r));
	}

	private RequestResult processAudioResult(String json) {
		AudioResult r = gson.fromJson(json, AudioResult.class);
		r.setCode(audioCode);
		return new RequestResult(audioCode, gson.toJson(r));
	}

	private RequestResult processScenarioResult(String json) {
		com.telvevel.results.scenario.Result r = gson.fromJson(json, com.telvevel.results.scenario.Result.class);
		// An empty data list throws from get(0), which chatToTelvevel's catch turns into errCode2.
		com.telvevel.results.scenario.ResultItem resultItem = r.getData().get(0);
		return new RequestResult(textCode, gson.toJson(new TextResultForT(textCode, resultItem.getValue())));
	}
	
}
