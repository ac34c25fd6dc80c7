/*
 * Wraps each server endpoint in one method. The method fills a request object with the caller's
 * values, then passes tag, endpoint, object and callback to HttpRequest.post. Results arrive later
 * through the callback, and the callback's TypeToken sets the type the payload is decoded into.
 * Paged methods copy the page size into num and the page number into p. Two methods only build
 * game-page URL strings and send no request.
 */
package com.jalrero.h5box41188.net.model.appmodel;

import com.jalrero.h5box41188.bean.ActiveCommentInfo;
import com.jalrero.h5box41188.bean.ActiveDetailInfo;
import com.jalrero.h5box41188.bean.ActiveInfo;
import com.jalrero.h5box41188.bean.ChargeRecordInfo;
import com.jalrero.h5box41188.bean.ConsumeRecordInfo;
import com.jalrero.h5box41188.bean.GameCommentInfo;
import com.jalrero.h5box41188.bean.GameDetailInfo;
import com.jalrero.h5box41188.bean.GameInfo;
import com.jalrero.h5box41188.bean.GameSortInfo;
import com.jalrero.h5box41188.bean.GiftInfo;
import com.jalrero.h5box41188.bean.LoginGameDayInfo;
import com.jalrero.h5box41188.bean.MePointInfo;
import com.jalrero.h5box41188.bean.MyGiftInfo;
import com.jalrero.h5box41188.bean.NavImgInfo;
import com.jalrero.h5box41188.bean.UserGiftInfo;
import com.jalrero.h5box41188.bean.ZiXunDetailInfo;
import com.jalrero.h5box41188.bean.ZiXunInfo;
import com.jalrero.h5box41188.framwork.vl.BaseModel;
import com.jalrero.h5box41188.net.HttpRequest;
import com.jalrero.h5box41188.net.base.BasePageReq;
import com.jalrero.h5box41188.net.base.BaseReq;
import com.jalrero.h5box41188.net.callback.ResultCallback;
import com.jalrero.h5box41188.net.model.appmodel.req.ActiveDetailReq;
import com.jalrero.h5box41188.net.model.appmodel.req.ActivesReq;
import com.jalrero.h5box41188.net.model.appmodel.req.CommentsReq;
import com.jalrero.h5box41188.net.model.appmodel.req.CommitCommentReq;
import com.jalrero.h5box41188.net.model.appmodel.req.CommitGameCommentReq;
import com.jalrero.h5box41188.net.model.appmodel.req.GameCommentsReq;
import com.jalrero.h5box41188.net.model.appmodel.req.GameDetailReq;
import com.jalrero.h5box41188.net.model.appmodel.req.GamesReq;
import com.jalrero.h5box41188.net.model.appmodel.req.GiftCodeReq;
import com.jalrero.h5box41188.net.model.appmodel.req.LoginGameDaysReq;
import com.jalrero.h5box41188.net.model.appmodel.req.LoginReq;
import com.jalrero.h5box41188.net.model.appmodel.req.NavImagesReq;
import com.jalrero.h5box41188.net.model.appmodel.req.SearchReq;
import com.jalrero.h5box41188.net.model.appmodel.req.UserGameRecodReq;
import com.jalrero.h5box41188.net.model.appmodel.req.UserGiftsReq;
import com.jalrero.h5box41188.net.model.appmodel.req.ZiXunDetailReq;
import com.jalrero.h5box41188.net.model.appmodel.req.ZiXunReq;
import com.jalrero.h5box41188.net.model.appmodel.req.ZixunCommentReq;

import java.util.List;

public class AppModel extends BaseModel {


    /**
     * Takes page before pageSize, the reverse of the other paged methods, so swapped arguments
     * silently change what is asked for: (tag, 2, 10) requests page 2 with 10 items, not page 10
     * with 2.
     */
    public void getRecommandGames(String tag, int page, int pageSize, ResultCallback<List<GameInfo>> callback) {
        BasePageReq params = new BasePageReq();
        params.num = pageSize;
        params.p = page;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/game_recommend", params, callback);
    }

    /**
     * Sends only type_id; the payload decodes into a list of NavImgInfo.
     */
    public void getNavImg(String tag, int type_id, ResultCallback<List<NavImgInfo>> callback) {
        NavImagesReq params = new NavImagesReq();
        params.type_id = type_id;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/ad_list", params, callback);
    }

    /**
     * Sends the user's token and no paging fields, so this method never limits how many records
     * are requested.
     */
    public void getGameRecord(String tag,String token, ResultCallback<List<GameInfo>> callback) {
        UserGameRecodReq params = new UserGameRecodReq();
         params.token = token;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/jl_list", params, callback);
    }

    /**
     * Paged activity list; arguments come as pageSize and then page.
     */
    public void getActives(String tag, int pageSize, int page, ResultCallback<List<ActiveInfo>> callback) {
        ActivesReq params = new ActivesReq();
        params.num = pageSize;
        params.p = page;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/huodong", params, callback);
    }

    /**
     * Fetches one game by id; the callback must expect a single GameDetailInfo, not a list.
     */
    public void getGameDetailById(String tag, String gameId, ResultCallback<GameDetailInfo> callback) {
        GameDetailReq params = new GameDetailReq();
        params.gameid = gameId;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/find_game_id", params, callback);
    }

    /**
     * Same single-item pattern for one activity, sending the id as huodongid.
     */
    public void getActiveDetail(String tag, String activeId, ResultCallback<ActiveDetailInfo> callback) {
        ActiveDetailReq params = new ActiveDetailReq();
        params.huodongid = activeId;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/find_huodong_id", params, callback);
    }

    /**
     * Paged comments under one activity, keyed by huodongid.
     */
    public void getComments(String tag, int pageSize, int page, String activeId, ResultCallback<List<ActiveCommentInfo>> callback) {
        CommentsReq params = new CommentsReq();
        params.num = pageSize;
        params.p = page;
        params.huodongid = activeId;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/huodong_comment", params, callback);
    }

    /**
     * Posts an activity comment, mapping parentId and toMemId to parentid and to_mem_id. With a
     * String callback the parser hands back the payload text undecoded.
     */
    public void commitComment(String tag, int type, String content, String postId, String memId,
                              String parentId, String toMemId, ResultCallback<String> callback) {
        CommitCommentReq params = new CommitCommentReq();
        params.type = type;
        params.content = content;
        params.post_id = postId;
        params.mem_id = memId;
        params.parentid = parentId;
        params.to_mem_id = toMemId;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/huodong_comment_add", params, callback);
    }

    /**
     * Sends a bare BaseReq, with no fields set by this method.
     */
    public void gameSorts(String tag, ResultCallback<List<GameSortInfo>> callback) {
        BaseReq params = new BaseReq();
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/gtype", params, callback);
    }

    /**
     * where1, where5 and where7 are copied unchanged into GamesReq; nothing here checks their
     * values.
     */
    public void games(String tag, int pageSize, int page, String where1, int where5, int where7, ResultCallback<List<GameInfo>> callback) {
        GamesReq params = new GamesReq();
        params.num = pageSize;
        params.p = page;
        params.where1 = where1;
        params.where5 = where5;
        params.where7 = where7;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/game", params, callback);
    }

    /**
     * gameId goes into app_id and type into post_type, so one call lists the items for one game
     * and post type.
     */
    public void zixuns(String tag, int pageSize, int page, String gameId, int type, ResultCallback<List<ZiXunInfo>> callback) {
        ZiXunReq params = new ZiXunReq();
        params.num = pageSize;
        params.p = page;
        params.app_id = gameId;
        params.post_type = type;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/getzx", params, callback);
    }

    /**
     * Paged comments for one game, keyed by app_id.
     */
    public void gameComments(String tag, int pageSize, int page, String gameId, ResultCallback<List<GameCommentInfo>> callback) {
        GameCommentsReq params = new GameCommentsReq();
        params.num = pageSize;
        params.p = page;
        params.app_id = gameId;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/game_comment", params, callback);
    }

    /**
     * Game-comment counterpart of commitComment: it sends app_id where commitComment sends
     * post_id, and posts to a different endpoint.
     */
    public void commitGameComment(String tag, int type, String content, String gameId, String mem_id,
                                  String parentId, String toMemId, ResultCallback<String> callback) {
        CommitGameCommentReq params = new CommitGameCommentReq();
        params.type = type;
        params.content = content;
        params.app_id = gameId;
        params.mem_id = mem_id;
        params.parentid = parentId;
        params.to_mem_id = toMemId;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/game_comment_add", params, callback);
    }

    /**
     * Reuses GameCommentsReq because it already carries app_id and paging, then adds id; the
     * payload decodes into GiftInfo items.
     */
    public void gifts(String tag, int pageSize, int page, String appId, String id, ResultCallback<List<GiftInfo>> callback) {
        GameCommentsReq params = new GameCommentsReq();
        params.num = pageSize;
        params.p = page;
        params.app_id = appId;
        params.id = id;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/index/get_gift", params, callback);
    }

    /**
     * Requests the code for one gift id with the user's token; the result arrives as a String
     * payload.
     */
    public void giftCode(String tag,String token, String id, ResultCallback<String> callback) {
        GiftCodeReq params = new GiftCodeReq();
        params.id = id;
        params.token = token;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/index/gift_code", params, callback);
    }

    /**
     * Paged gift list tied to the given token.
     */
    public void userGifts(String tag, int pageSize, int page,String token,  ResultCallback<List<UserGiftInfo>> callback) {
        UserGiftsReq params = new UserGiftsReq();
        params.num = pageSize;
        params.p = page;
        params.token = token;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/index/user_lb", params, callback);
    }

    /**
     * Combines paging, game id, a further id and the token in one LoginGameDaysReq.
     */
    public void loginGameDays(String tag, int pageSize, int page, String gameId, String id, String token, ResultCallback<List<LoginGameDayInfo>> callback) {
        LoginGameDaysReq params = new LoginGameDaysReq();
        params.num = pageSize;
        params.p = page;
        params.app_id = gameId;
        params.id = id;
        params.token = token;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/index/mem_game", params, callback);
    }

    /**
     * Reuses UserGiftsReq, which holds paging and token, to fetch ChargeRecordInfo items.
     */
    public void userChargeRecords(String tag, int pageSize, int page, String token, ResultCallback<List<ChargeRecordInfo>> callback) {
        UserGiftsReq params = new UserGiftsReq();
        params.num = pageSize;
        params.p = page;
        params.token = token;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/index/get_payrecord",params, callback);
    }

    /**
     * Same request shape as userChargeRecords, but a different endpoint and ConsumeRecordInfo
     * results.
     */
    public void userConsumeRecords(String tag, int pageSize, int page, String token, ResultCallback<List<ConsumeRecordInfo>> callback) {
        UserGiftsReq params = new UserGiftsReq();
        params.num = pageSize;
        params.p = page;
        params.token = token;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/index/get_consumerecord", params, callback);
    }

    /**
     * Keyword search with no paging; results decode into GameInfo, like the game lists.
     */
    public void search(String tag, String keyword, ResultCallback<List<GameInfo>> callback) {
        SearchReq params = new SearchReq();
        params.keyword = keyword;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/index/get_seach", params, callback);
    }

    /**
     * Builds the play URL locally without any request; String.format writes null arguments as the
     * text "null".
     */
    public String getGameUrl(String appId, String token) {
        return String.format("http://i.gameportal.example/Game/index/appid/%s/token/%s", appId, token);
    }

    /**
     * Same UserGiftsReq shape as userGifts, decoding into MyGiftInfo items.
     */
    public void getUnUseGift(String tag, int pageSize, int page, String token, ResultCallback<List<MyGiftInfo>> callback) {
        UserGiftsReq params = new UserGiftsReq();
        params.token = token;
        params.num = pageSize;
        params.p = page;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/index/get_Coupon", params, callback);
    }

    /**
     * Reuses LoginReq to carry only the token; the payload is a single MePointInfo.
     */
    public void getPoint(String tag, String token, ResultCallback<MePointInfo> callback) {
        LoginReq params = new LoginReq();
        params.token = token;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/index/is_Effect", params, callback);
    }

    /**
     * One article by id; the callback must expect a ZiXunDetailInfo object.
     */
    public void getZixunDetailById(String tag, String zixunId, ResultCallback<ZiXunDetailInfo> callback) {
        ZiXunDetailReq params = new ZiXunDetailReq();
        params.id = zixunId;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/find_zx_id", params, callback);
    }

    /**
     * Article comments decode into ActiveCommentInfo, the same type as activity comments.
     */
    public void getZixunComments(String tag, int pageSize, int page, String zixunId, ResultCallback<List<ActiveCommentInfo>> callback) {
        ZixunCommentReq params = new ZixunCommentReq();
        params.num = pageSize;
        params.p = page;
        params.id = zixunId;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/zx_comment", params, callback);
    }

    /**
     * Uses the same CommitCommentReq fields as commitComment and differs only in the endpoint it
     * posts to.
     */
    public void commitZixunComment(String tag, int type, String content, String postId, String mem_id,
                                   String parentId, String toMemId, ResultCallback<String> callback) {
        CommitCommentReq params = new CommitCommentReq();
        params.type = type;
        params.content = content;
        params.post_id = postId;
        params.mem_id = mem_id;
        params.parentid = parentId;
        params.to_mem_id = toMemId;
        HttpRequest.post(tag, "http://www.gameportal.example/phone.php?s=/Index/zx_comment_add", params, callback);
    }

    /**
     * Share URL built by string concatenation; a null appId becomes the text "null".
     */
    public String getShareGameUrl(String appId) {
        return "http://i.gameportal.example/Game/game/appid/" + appId;
    }
}
