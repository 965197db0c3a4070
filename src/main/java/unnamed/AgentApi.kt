/*
 * Declares the Retrofit client for the agent backend, where each suspend method is one HTTP
 * request. Each path is relative and is resolved against the base URL that the Retrofit instance
 * was built with. Request bodies and results go through that instance's converter, and the model
 * classes carry Gson annotations. A non-2xx response makes a suspend call throw HttpException, so
 * every caller needs to handle errors.
 */
package unnamed

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AgentApi {

    // --- Auth ---
    @POST("api/auth/login")
    suspend fun login(@Body body: LoginRequest): LoginResponse

    @POST("api/auth/pair/approve")
    suspend fun approvePairing(@Body body: ApprovePairingRequest): StatusResponse

    /**
     * No header or token parameter is declared anywhere in this interface, so any credentials must
     * be attached by the HTTP client itself.
     */
    @GET("api/auth/me")
    suspend fun getCurrentUser(): CurrentUser

    // --- Agent ---
    @GET("api/webrtc/token")
    suspend fun getWebrtcToken(): WebrtcToken

    @GET("api/agents/me")
    suspend fun getMyAgent(): Agent

    /**
     * Uses the same path as getMyAgent and returns the updated Agent, so callers can replace a
     * copy they hold without another GET.
     */
    @PUT("api/agents/me")
    suspend fun updateMyAgent(@Body body: UpdateAgentRequest): Agent

    @POST("api/agents/me/status")
    suspend fun updateStatus(@Body body: StatusRequest): SuccessResponse

    /**
     * Sends no body; the request itself is the whole message.
     */
    @POST("api/agents/me/heartbeat")
    suspend fun sendHeartbeat(): SuccessResponse

    @POST("api/agents/me/avatar")
    @Multipart
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): AvatarResponse

    @GET("api/agents")
    suspend fun listAgents(): List<Agent>

    // --- Calls ---
    @GET("api/calls")
    suspend fun listCalls(@Query("limit") limit: Int): List<CallRecord>

    /**
     * Returns Unit, so callers see only completion or an exception.
     */
    @PUT("api/calls/{id}/notes")
    suspend fun updateCallNotes(@Path("id") callId: String, @Body req: NotesRequest)

    @PUT("api/agents/me/handling")
    suspend fun updateHandling(@Body body: CallHandlingDto): CallHandlingDto

    /**
     * Returns the same DTO type that updateHandling sends and returns, so a fetched value can be
     * edited and sent back whole.
     */
    @GET("api/agents/me/handling")
    suspend fun getHandling(): CallHandlingDto

    @GET("api/settings")
    suspend fun getSettings(): Map<String, String>

    // --- Chat ---
    @GET("api/chat/{user}")
    suspend fun fetchChatHistory(@Path("user") username: String): List<ChatMessageDto>

    @POST("api/chat/{user}")
    suspend fun sendChatMessage(
        @Path("user") username: String,
        @Body body: ChatMessageRequest
    ): ChatMessageDto

    @GET("api/chat/conversations")
    suspend fun listConversations(): List<ConversationDto>

    // --- Queues ---
    @GET("api/queues/mine")
    suspend fun listMyQueues(): List<MyQueueDto>

    @PUT("api/queues/{id}/mine")
    suspend fun updateQueueMembership(
        @Path("id") queueId: String,
        @Body body: QueueMembershipRequest
    ): SuccessResponse

    // --- Push ---
    @GET("api/mobile/push-config")
    suspend fun getPushConfig(): PushConfigDto

    @POST("api/mobile/push-token")
    suspend fun registerPushToken(@Body body: PushTokenReq): PushTokenResult

    @HTTP(method = "DELETE", path = "api/mobile/push-token", hasBody = true)
    suspend fun deletePushToken(@Body body: PushTokenDeleteRequest): StatusResponse

    // --- SIP ---
    @GET("api/sip/my-device")
    suspend fun getSipDevice(): MyDeviceConfig

    @POST("api/sip/my-device")
    suspend fun registerSipDevice(@Body body: MyDeviceRequest): MyDeviceConfig

    @GET("api/sip/ice")
    suspend fun getIceServers(): IceServers

    // --- Switches ---
    @GET("api/switches")
    suspend fun listSwitches(): List<SwitchDto>

    /**
     * The {id} segment is filled from the extension argument.
     */
    @POST("api/switches/{id}")
    suspend fun updateSwitch(
        @Path("id") extension: String,
        @Body body: SwitchUpdateRequest
    ): SwitchUpdateResponse

    // --- Customers ---
    @GET("api/customers")
    suspend fun listCustomers(): List<Customer>

    @POST("api/customers")
    suspend fun createCustomer(@Body req: CreateCustomerRequest): Customer

    @GET("api/calls/mode")
    suspend fun getCallMode(): CallModeDto

    @GET("api/branding/me")
    suspend fun getBranding(): Branding

    @GET("api/agents/me/lines")
    suspend fun getMyLines(): List<LineDto>

    // --- Voicemails ---
    @GET("api/voicemails")
    suspend fun listVoicemails(): List<Voicemail>

    @POST("api/voicemails/{id}/listened")
    suspend fun markVoicemailListened(@Path("id") id: String): SuccessResponse

    // --- Calls (live) ---
    @GET("api/calls/live")
    suspend fun listLiveCalls(): List<LiveCall>

    /**
     * Has no body; the call is identified only by the id in its path.
     */
    @POST("api/calls/{id}/hangup")
    suspend fun hangupCall(@Path("id") id: String): SuccessResponse

    // --- Outbound calls ---
    @POST("api/calls/outbound")
    suspend fun startOutboundCall(@Body req: OutboundCall): SuccessResponse

    // --- SDK Transfer ---
    @POST("api/calls/sdk-transfer")
    suspend fun sdkTransfer(@Body req: SdkTransferRequest): SuccessResponse

    // --- Call Recording ---
    @POST("api/calls/{id}/record")
    suspend fun setRecording(@Path("id") id: String, @Body req: RecordRequest): RecordResponse

    // --- Call Logging ---
    @POST("api/calls/log")
    suspend fun logCall(@Body req: LogCallRequest): SuccessResponse
}
