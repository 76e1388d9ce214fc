package app.events;

/** The measurement service of one app: its settings, state, parameter rules, logger and client. */
public final class AppMeasurementService {
    public final MeasurementLogger logger = new MeasurementLogger();
    public final PersistedState state = new PersistedState();
    public final ParamUtils paramUtils;
    public final Settings settings = new Settings(this);
    private final IdProvider idProvider;
    private final ConsentController remoteClient;

    public AppMeasurementService(MeasurementHost host, String appId, long clientVersion) {
        this.idProvider = new IdProvider(appId);
        this.paramUtils = new ParamUtils(clientVersion);
        this.remoteClient = new ConsentController(host, this);
    }

    /** Says which app this service measures. */
    public static final class IdProvider {
        private final String appId;

        IdProvider(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    public IdProvider getIdProvider() {
        return idProvider;
    }

    public ConsentController getRemoteClient() {
        return remoteClient;
    }

    /** A component is used only once it was created. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureLoggerInitialized(MeasurementLogger logger) {
        ensureInitialized(logger);
    }
}
