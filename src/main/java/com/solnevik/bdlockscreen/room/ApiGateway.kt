/*
 * Declares the Retrofit HTTP endpoints the app calls for wallpapers, widgets, themes, idols,
 * charge effects, study words, countdowns, users and payments, plus a helper that runs one call
 * off the main thread. Each suspend method maps to one GET or POST. Retrofit builds the URL from
 * the path and the @Query or @QueryMap arguments, and its converter parses the JSON body into
 * ApiResponse<T>. Callers wrap a method in apiCall, which switches to Dispatchers.IO and hands
 * back whatever ApiException.build(e).toResponse() yields when the call throws, so screens read
 * the outcome from a response value. downloadFile is the only method that isn't suspend: it
 * returns a Call that the caller must run and read itself.
 */
package com.solnevik.bdlockscreen.room

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import com.solnevik.bdlockscreen.bean.AddUseInfo
import com.solnevik.bdlockscreen.bean.Word
import com.solnevik.bdlockscreen.beans.AlipaySubscribeOrder
import com.solnevik.bdlockscreen.beans.AssembliesByThemeBean
import com.solnevik.bdlockscreen.beans.BangBean
import com.solnevik.bdlockscreen.beans.ChargeHomeBean
import com.solnevik.bdlockscreen.beans.IdolBean
import com.solnevik.bdlockscreen.beans.TabTypeBean
import com.solnevik.bdlockscreen.beans.ThemeBean
import com.solnevik.bdlockscreen.beans.ThemeWightDetailBean
import com.solnevik.bdlockscreen.beans.WallPaperCommon
import com.solnevik.bdlockscreen.beans.WallpaperHomeBean
import com.solnevik.bdlockscreen.pages.idol.store.MsgResource
import com.solnevik.bdlockscreen.beans.AllWallpapers
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.AppSkinHomeBean
import com.solnevik.bdlockscreen.beans.AssemblyBean
import com.solnevik.bdlockscreen.beans.CallShowBean
import com.solnevik.bdlockscreen.beans.CategoryBean
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.ChargeAudioBean
import com.solnevik.bdlockscreen.beans.ChargeAudioTypes
import com.solnevik.bdlockscreen.beans.ChargeProgressEffect
import com.solnevik.bdlockscreen.beans.ChatBgHomeBean
import com.solnevik.bdlockscreen.beans.DailyWordBean
import com.solnevik.bdlockscreen.beans.DynamicsWallpaperHomeBean
import com.solnevik.bdlockscreen.beans.HomeWidgetData
import com.solnevik.bdlockscreen.beans.InteractWallpaperHomeBean
import com.solnevik.bdlockscreen.beans.InteractWallpapers
import com.solnevik.bdlockscreen.beans.LikeBean
import com.solnevik.bdlockscreen.beans.LikeCategory
import com.solnevik.bdlockscreen.beans.LoginBody
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.OrderNo
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.beans.PayUserAndCount
import com.solnevik.bdlockscreen.beans.PlanBody
import com.solnevik.bdlockscreen.beans.SearchResult
import com.solnevik.bdlockscreen.beans.StaticWallpaperHomeBean
import com.solnevik.bdlockscreen.beans.ThroughInfoNewBean
import com.solnevik.bdlockscreen.beans.User
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.beans.VipRecommend
import com.solnevik.bdlockscreen.beans.WallPapersBangListBean
import com.solnevik.bdlockscreen.beans.Wallpaper
import com.solnevik.bdlockscreen.beans.WallpaperCategory
import com.solnevik.bdlockscreen.beans.WidgetBgListBean
import com.solnevik.bdlockscreen.beans.WordBean
import com.solnevik.bdlockscreen.beans.WordTypesData
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.utils.Utils
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

interface ApiGateway {
    @GET("/wallpaperApi/getOneWallpaperWithStyles")
    suspend fun getRandomWallpaper(): ApiResponse<Wallpaper>

    @GET("/wallpaperApi/getWallpaperTypesNew")
    suspend fun getWallpaperType(): ApiResponse<List<WallpaperCategory>>

    @GET("/wallpaperApi/getHotTags")
    suspend fun getHotSearch(): ApiResponse<List<String>>

    /**
     * Paged by pageNum with no page size, so the server decides how many items come back per page.
     */
    @GET("/wallpaperApi/getKindOfWallpaperWithStyles")
    suspend fun getWallpapersByType(
        @Query("typeId") typeId: Int,
        @Query("pageNum") pageNum: Int,
    ): ApiResponse<AllWallpapers>

    @GET("/wallpaperApi/getVipResources")
    suspend fun getVipResources(): ApiResponse<VipRecommend>

    /**
     * Looks up a single wallpaper; the Int id is sent as the wallpaperId query key.
     */
    @GET("/wallpaperApi/getOneWallpaperById")
    suspend fun getWallpaperInfo(@Query("wallpaperId") wallpaperId: Int): ApiResponse<Wallpaper>

    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path, while
     * paths starting with "/" resolve from the host root. The second argument goes out under the
     * type query key.
     */
    @GET("countDownApi/getDayWord")
    suspend fun getDayWord(@Query("userId") userId: String, @Query("type") pageNum: Int): ApiResponse<DailyWordBean>


    /**
     * A raw RequestBody is sent as-is without the converter, so the caller must build the bytes
     * and set their media type.
     */
    @POST("/wallpaperApi/wallpaperStore")
    suspend fun likeWallpaper(@Body body: RequestBody): ApiResponse<String>

    /**
     * Unlike most paged calls here, both pageNum and pageSize are required. resourceType narrows
     * the search to one kind of resource.
     */
    @GET("/wallpaperApi/searchWallpapers")
    suspend fun searchWallpapers(
        @Query("searchName") searchName: String,
        @Query("resourceType") resourceType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<SearchResult>

    @POST("/wallpaperApi/searchFeedback")
    suspend fun searchFeedback(@Body body: RequestBody): ApiResponse<String>

    @POST("/countDownApi/uploadDayWord")
    suspend fun uploadCustomDailyText(@Body body: RequestBody): ApiResponse<String>

    @GET("/wallpaperApi/getWallpaperStoreTypes")
    suspend fun getLikeCategory(@Query("uid") uid: String): ApiResponse<LikeCategory>

    /**
     * This method and the two below hit the same endpoint with the same query keys and differ only
     * in the element type parsed into LikeBean. A caller must pick the variant whose type matches
     * the resourceType it sends, or parsing will not fit the payload.
     */
    @GET("/wallpaperApi/getWallpaperStore")
    suspend fun getLikeDataByType1(
        @Query("uid") uid: String,
        @Query("resourceType") resourceType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<LikeBean<MediaBean>>

    @GET("/wallpaperApi/getWallpaperStore")
    suspend fun getLikeDataByType2(
        @Query("uid") uid: String,
        @Query("resourceType") resourceType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<LikeBean<InteractWallpapers>>

    @GET("/wallpaperApi/getWallpaperStore")
    suspend fun getLikeDataByType3(
        @Query("uid") uid: String,
        @Query("resourceType") resourceType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<LikeBean<ChargeAnimBean>>

    /**
     * Every entry of the map becomes its own query parameter, so the caller chooses both the keys
     * and the values.
     */
    @GET("/themeApi/getAssembliesByThemeId")
    suspend fun getAssembliesByThemeId(@QueryMap param: HashMap<String, String>): ApiResponse<Map<String, List<AssemblyBean>>>

    /**
     * A GET that records state on the server: it links the cid to the user uid.
     */
    @GET("/userApi/uploadAnCid")
    suspend fun uploadAnCid(
        @Query("uid") uid: String,
        @Query("cid") cid: String
    ): ApiResponse<String>

    /**
     * Reports one action on a resource; all three ints go out as query keys, with handleType
     * telling the kind of action.
     */
    @GET("/wallpaperApi/uploadIndexRule")
    suspend fun uploadVisitCount(
        @Query("wallpaperId") wallpaperId: Int,
        @Query("resourceType") resourceType: Int,
        @Query("handleType") handleType: Int
    ): ApiResponse<String>

    @GET("/wallpaperApi/getAssemblyFirstPage")
    suspend fun getHomeWidgetData(): ApiResponse<HomeWidgetData>

    /**
     * Every argument is a String even where it holds a number. The Kotlin parameter id1 is sent
     * under the id key.
     */
    @GET("/wallpaperApi/getAssemblyPics")
    suspend fun getAssemblyPics(
        @Query("typeId") typeId: String,
        @Query("assemblySize") assemblySize: String,
        @Query("pageNum") pageNum: String,
        @Query("id") id1: String,
    ): ApiResponse<WidgetBgListBean>

    /**
     * Leaving typeId at its default of null asks for the word types without that filter.
     */
    @GET("/studyApi/getWordTypes413")
    suspend fun getWordTypes(
        @Query("uid") uid: String,
        @Query("typeId") typeId: Int? = null
    ): ApiResponse<WordTypesData>

    @GET("/studyApi/getWordsForDay")
    suspend fun getWordsForDay(@QueryMap params: Map<String, String>): ApiResponse<ArrayList<WordBean>>

    /**
     * This method and the four list calls after it share one shape: uid, an optional typeId,
     * pageNum, and pageSize defaulting to 10. For example, getStaticWallpapers(uid, pageNum = 2)
     * sends uid, pageNum=2 and pageSize=10 with no typeId.
     */
    @GET("/wallpaperApi/getDynamicWallpapers")
    suspend fun getDynamicWallpapers(
        @Query("uid") uid: String,
        @Query("typeId") typeId: Int? = null,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): ApiResponse<DynamicsWallpaperHomeBean>

    @GET("/wallpaperApi/getStaticWallpapers")
    suspend fun getStaticWallpapers(
        @Query("uid") uid: String,
        @Query("typeId") typeId: Int? = null,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): ApiResponse<StaticWallpaperHomeBean>

    /**
     * Here typeId has no default, so every caller must pass it explicitly. Passing null still
     * drops the key.
     */
    @GET("/wallpaperApi/getCallShow")
    suspend fun getCallShowData(
        @Query("uid") uid: String,
        @Query("typeId") typeId: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): ApiResponse<CallShowBean>

    @GET("/wallpaperApi/getAppSkin")
    suspend fun getAppSkinList(
        @Query("uid") uid: String,
        @Query("typeId") typeId: Int? = null,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): ApiResponse<AppSkinHomeBean>

    @GET("/wallpaperApi/getChatPic")
    suspend fun getChatPic(
        @Query("uid") uid: String,
        @Query("typeId") typeId: Int? = null,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): ApiResponse<ChatBgHomeBean>

    @GET("/wallpaperApi/getInteractWallpapers")
    suspend fun getInteractWallpapers(
        @Query("uid") uid: String,
        @Query("typeId") typeId: Int? = null,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): ApiResponse<InteractWallpaperHomeBean>

    /**
     * This and the user, countdown, order-number, switch and notch paths below lack a leading
     * slash, so they resolve under the base URL's path.
     */
    @GET("userApi/cancellation")
    suspend fun logout(@Query("id") id: String): ApiResponse<String>

    /**
     * LoginBody is serialized to the request body by the converter Retrofit was built with.
     */
    @POST("userApi/loginAndroidUser")
    suspend fun login(@Body loginBody: LoginBody): ApiResponse<User>

    @GET("userApi/verificationCode")
    suspend fun verificationCode(@Query("code") code: String): ApiResponse<String>

    /**
     * Saves the user from a map of query parameters and answers the stored User.
     */
    @GET("userApi/saveAndroidUser")
    suspend fun saveAndroidUser(@QueryMap param: Map<String, String>): ApiResponse<User>

    @POST("countDownApi/edit")
    suspend fun editCountDownApi(@Body planBody: PlanBody): ApiResponse<String>

    @POST("countDownApi/add")
    suspend fun addCountDownApi(@Body planBody: PlanBody): ApiResponse<String>

    /**
     * The order comes back as an OrderNo. getMhtOrderNoDiscount below takes the same arguments
     * except that an exchangeCode replaces the goodId.
     */
    @GET("payApi/getMhtOrderNo")
    suspend fun getMhtOrderNo(
        @Query("userId") userId: String,
        @Query("goodId") goodId: String,
        @Query("payWay") payWay: Int,
        @Query("payChannel") payChannel: String,
    ): ApiResponse<OrderNo>

    @GET("payApi/getMhtOrderNoDiscount")
    suspend fun getMhtOrderNoDiscount(
        @Query("userId") userId: String,
        @Query("exchangeCode") exchangeCode: String,
        @Query("payWay") payWay: Int,
        @Query("payChannel") payChannel: String,
    ): ApiResponse<OrderNo>

    @GET("switchApi/getThroughInfoNew")
    suspend fun getThroughInfo(@Query("signName") signName: String): ApiResponse<ThroughInfoNewBean>

    /**
     * Takes the same four arguments as getMhtOrderNo but answers an AlipaySubscribeOrder instead
     * of an order number.
     */
    @GET("/payApi/alipay")
    suspend fun getAlipaySubscribeOrder(
        @Query("userId") userId: String,
        @Query("goodId") goodId: String,
        @Query("payWay") payWay: Int,
        @Query("payChannel") payChannel: String
    ): ApiResponse<AlipaySubscribeOrder>

    @GET("/payApi/getPayUserAndCount")
    suspend fun getPayUserAndCount(): ApiResponse<PayUserAndCount>

    @GET("picApi/getBangsAndroid")
    suspend fun getBangs(@Query("cameraPosition") cameraPosition: String): ApiResponse<WallPapersBangListBean>

    /**
     * systemType defaults to 0, so a call with no arguments still sends systemType=0.
     */
    @GET("/wallpaperApi/getChargingVoiceTypes413")
    suspend fun getChargeAudioTypes(
        @Query("systemType") systemType: Int = 0
    ): ApiResponse<ArrayList<ChargeAudioTypes>>

    /**
     * Both pageNum and typeId are required; there is no page size argument.
     */
    @GET("/wallpaperApi/getChargingVoices413")
    suspend fun getChargeAudioList(
        @Query("pageNum") pageNum: Int,
        @Query("typeId") typeId: Int
    ): ApiResponse<ArrayList<ChargeAudioBean>>

    @GET("/wallpaperApi/getChargingAnimationTypes")
    suspend fun getChargeAnimTypes(): ApiResponse<ArrayList<CategoryBean>>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

    /**
     * Unlike the other list calls, this one answers a bare List rather than a home bean that wraps
     * it.
     */
    @GET("/wallpaperApi/getChargingAnimations")
    suspend fun getChargeAnimList(
        @Query("uid") uid: String,
        @Query("typeId") typeId: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): ApiResponse<List<ChargeAnimBean>>

    /**
     * A null animationId, the default, leaves the key out and asks for the effects without that
     * filter.
     */
    @GET("/wallpaperApi/getChargingEffects413")
    suspend fun getChargeProgressEffects(
        @Query("animationId") animationId: Long? = null
    ): ApiResponse<List<ChargeProgressEffect>>

    /**
     * Each default is evaluated anew on every call that omits it, so oaid, freeFlag and channel
     * reflect the current stored values. A null user id falls back to an empty string, which is
     * still sent as "uid=".
     */
    @GET("/payApi/getAbProducts")
    suspend fun getProducts(
        @Query("version") version: String = "4.3.0",
        @Query("oaid") oaid: String = SPConfig.oaid,
        @Query("uid") uid: String = UserHelper.getUserId() ?: "",
        @Query("freeFlag") freeFlag: Int = UserHelper.getFreeFlag(),
        @Query("channel") channel: String = Utils.getChannelName(),
    ): ApiResponse<List<PayProduct>>

    /**
     * The home rows of static, dynamic and interactive wallpapers in one answer.
     */
    @GET("/wallpaperApi/getWallpaperFirstPage")
    suspend fun getWallpaperFirstPage(): ApiResponse<WallpaperHomeBean>

    /**
     * The charge home page: its row of charge animations and its list of charge sounds.
     */
    @GET("/wallpaperApi/getChargingFirstPage")
    suspend fun getChargeHomeBean(): ApiResponse<ChargeHomeBean>

    /**
     * The English word of the day for the user; a null uid drops the parameter.
     */
    @GET("/studyApi/getStudyByUidNew")
    suspend fun getStudyByUidNew(@Query("uid") uid: String?): ApiResponse<Word>

    /**
     * Widget pictures for the idol widgets; callers pass pageNum, left0rRight and, unless the
     * idol is a custom one, themeId.
     */
    @GET("/wallpaperApi/getIdolAssemblyPics")
    suspend fun getIdolAssemblyPics(@QueryMap params: Map<String, String>): ApiResponse<WidgetBgListBean>

    /**
     * Daily messages for one idol, looked up by name.
     */
    @GET("/themeApi/getIdolDailyMsg")
    suspend fun getIdolDailyMsg(@Query("idolName") idolName: String): ApiResponse<List<MsgResource>>

    /**
     * Idols grouped under the capital letter of their name ("A".."Z").
     */
    @GET("/themeApi/getIdolTypeTalk")
    suspend fun getIdolTypeTalk(): ApiResponse<Map<String, List<IdolBean>>>

    /**
     * Answers SUCCESS only when no idol of that name exists yet.
     */
    @GET("/themeApi/getIdolNoRepeat")
    suspend fun getIdolNoRepeat(@Query("idolName") idolName: String): ApiResponse<String>

    /**
     * Themes of one idol, paged by pageNum with a server-chosen page size.
     */
    @GET("/themeApi/getIdolThemeList")
    suspend fun getIdolThemeList(
        @Query("pageNum") pageNum: Int,
        @Query("idolName") idolName: String,
    ): ApiResponse<ArrayList<ThemeBean>>

    /**
     * Avatar picture URLs for the idol of that name.
     */
    @GET("/themeApi/getAvatars")
    suspend fun getAvatars(@Query("idolName") idolName: String): ApiResponse<List<String>>

    /**
     * Widget styles for a scene and widget type; an empty wallpaperId asks for the defaults.
     */
    @GET("/themeApi/getStyle")
    suspend fun getStyle(
        @Query("scenesType") scenesType: Int,
        @Query("type") type: Int,
        @Query("wallpaperId") wallpaperId: String,
    ): ApiResponse<ArrayList<WallWidgetStyle>>

    /**
     * Themes of one type id, paged the same way as getIdolThemeList.
     */
    @GET("/themeApi/getThemeList")
    suspend fun getThemeList(
        @Query("typeId") typeId: Int,
        @Query("pageNum") pageNum: Int,
    ): ApiResponse<ArrayList<ThemeBean>>

    /**
     * The widgets that make up the theme with this zid.
     */
    @GET("/themeApi/getThemeDetail")
    suspend fun getThemeDetail(@Query("themeId") themeId: Int): ApiResponse<List<ThemeWightDetailBean>>

    /**
     * Wallpapers of one type id, one page at a time.
     */
    @GET("/wallpaperApi/getWallpaperByType")
    suspend fun getWallpaperByType(
        @Query("typeId") typeId: Int,
        @Query("pageNum") pageNum: Int,
    ): ApiResponse<ArrayList<WallPaperCommon>>

    /**
     * The tab types; their ids are presumably what getWallpaperByType takes as typeId, though
     * nothing here enforces that.
     */
    @GET("/wallpaperApi/getWallpaperTypes")
    suspend fun getWallpaperTypes(): ApiResponse<List<TabTypeBean>>

    /**
     * The same paged wallpaper shape as getWallpaperByType, filtered by idol name instead of type
     * id.
     */
    @GET("/wallpaperApi/getWallpaperByIdol")
    suspend fun getWallpaperByIdol(
        @Query("idolName") idolName: String,
        @Query("pageNum") pageNum: Int,
    ): ApiResponse<ArrayList<WallPaperCommon>>

    /**
     * How many users wish for the scene; the count is the data.
     */
    @GET("/themeApi/getHoper")
    suspend fun getHoper(@Query("scenesType") scenesType: Int): ApiResponse<Int>

    /**
     * Adds one wish for the scene and answers the new count.
     */
    @GET("/themeApi/addHoperCount")
    suspend fun addHoperCount(@Query("scenesType") scenesType: Int): ApiResponse<Int>

    /**
     * The discovery page: wallpapers grouped under a section title.
     */
    @GET("/wallpaperApi/getFirstPage")
    suspend fun getFirstPage(): ApiResponse<Map<String, List<WallPaperCommon>>>

    /**
     * Notch decorations grouped by camera position.
     */
    @GET("/picApi/getBangsAndroidFind")
    suspend fun getBangsAndroidFind(): ApiResponse<Map<String, List<BangBean>>>

    /**
     * Widget groups of a theme, keyed by widget type id.
     */
    @GET("/themeApi/getAssembliesByTheme")
    suspend fun getAssembliesByTheme(@Query("typeId") typeId: Int): ApiResponse<Map<Int, List<AssembliesByThemeBean>>>

    /**
     * The ad page's products, with no query parameters, unlike getProducts.
     */
    @GET("/payApi/getAdPageProducts")
    suspend fun getAdPageProducts(): ApiResponse<List<PayProduct>>

    /**
     * A VIP's picture sent in to have a wallpaper made from it: form parts uid, qqNum and file.
     */
    @Multipart
    @POST("/wallpaperApi/vipWallpaperUpload")
    suspend fun vipWallpaperUpload(@Part parts: List<MultipartBody.Part>): ApiResponse<String>

    /**
     * Reports one use of a lock-screen feature.
     */
    @POST("/userApi/addUseInfo")
    suspend fun addUseInfo(@Body body: AddUseInfo): ApiResponse<String>

}

/**
 * Typical use is apiCall { api.getRandomWallpaper() }. The block runs inside
 * withContext(Dispatchers.IO), and the caller suspends until it finishes on that dispatcher.
 */
suspend fun <T> apiCall(call: suspend CoroutineScope.() -> ApiResponse<T>) =
    withContext(Dispatchers.IO) {
        // The try is an expression, so a successful call's ApiResponse is returned unchanged.
        try {
            call()
        } catch (e: Throwable) {
            // Any Throwable the block throws is turned into a value here, so apiCall itself does
            // not rethrow it.
            ApiException.build(e).toResponse()
        }
    }
