// Stand-in for the in-app SDK's public entry point (com.useinsider.insider core), written from its callers.
package com.useinsider.insider;

import android.app.Application;
import android.util.Log;

import app.inapp.Event;
import app.inapp.InsiderLogger;
import app.inapp.LogMessage;
import app.inapp.SessionStartReason;

public class a_2 {
    /** The one instance the SDK's code calls through. */
    public static final a_2 f = new a_2();

    /** The running core; null until init. */
    public volatile c_2 a;

    /**
     * Starts the SDK for the app: the partner name says whose data this is, backEndUrl where its
     * back end is. A blank partner name starts nothing.
     */
    public synchronized void init(Application application, String partnerName, String backEndUrl) {
        if (h_2.V(partnerName)) {
            InsiderLogger.logValue(Log.ERROR, LogMessage.initInvalidPartnerName, String.valueOf(partnerName));
            return;
        }
        if (a != null && a.c == application) {
            return;
        }
        a = new c_2(application, partnerName, backEndUrl);
        // The process lifecycle follows this app's activities (androidx's startup sets it up as the process starts).
        androidx.lifecycle.ProcessLifecycleOwner.a(application);
        new app.inapp.SessionStartTask(a, 1).run();
        a.P();
        app.inapp.InsiderLifecycleCallbacks lifecycle = new app.inapp.InsiderLifecycleCallbacks();
        lifecycle.insider = a;
        application.registerActivityLifecycleCallbacks(lifecycle);
        application.registerComponentCallbacks(lifecycle);
        InsiderLogger.logValue(Log.INFO, LogMessage.init, "{ 'partner_name': '" + partnerName + "' }");
        Log.i("Insider", "SDK started for partner " + partnerName + ", back end " + backEndUrl);
        a.E(SessionStartReason.SESSION_START_REQUEST_REASON_LAUNCH, null);
    }

    /** Runs the SDK for another partner: the session ends, the user is forgotten and a session starts for the new partner. */
    public void setPartnerName(String partnerName) {
        if (!h_2.V(partnerName) && T()) {
            a.H(new app.inapp.PartnerNameChangeHandler(a, partnerName));
        }
    }

    /** Fetches the smart recommendation of this id for the product (its category fills the endpoint's), language and currency; the listener gets its products. */
    public void getSmartRecommendation(int id, app.inapp.CampaignEvent product, String language, String currency, callback.RecommendationCallback listener) {
        a.j.execute(new app.inapp.RecommendationTask(id, language, currency, product, listener, a.c, a.i));
    }

    /** The user clicked this product of the smart recommendation of this id: a click on a recommendation that was seen is logged. */
    public void recommendationClicked(int id, app.inapp.CampaignEvent product) {
        a.i.recordClick(id, product);
    }

    /** Logs the user in with these identifiers: the back end tells their insider id, which the callback gets. */
    public void login(identity.IdentifierSet identifiers, b_2.a_2 callback) {
        h_2.b.execute(new app.tasks.TaskRunnable(a, identifiers, callback, 17));
    }

    /** Logs the user out: the session tells the back end which identifiers logged out (each user's once; none when nobody was in), and the user is forgotten. */
    public void logout() {
        a.H(() -> {
            if (!a.p.e.isEmpty()) {
                a.g.logoutIdentifiers.add(new java.util.HashMap(a.p.e));
            }
            a.a();
            InsiderLogger.trackEvent(LogMessage.logout, Log.INFO);
        });
    }

    /** Connects the integration wizard whose QR code (a link into the app) carried this token; it then feeds the SDK's messages. */
    public void connectWizard(String token) {
        app.inapp.IntegrationWizard wizard = g_2.f().g();
        wizard.connectionToken = token;
        a.H(() -> wizard.init(a.p.c()));
    }

    /** The channels that push messages made. */
    public final app.notification.InsiderManager pushes = new app.notification.InsiderManager();
    /** The id the last push's notification or slide took (the request code of its tap), counted up from the time the process began. */
    private final java.util.concurrent.atomic.AtomicInteger ids = new java.util.concurrent.atomic.AtomicInteger((int) (h_2.G() % Integer.MAX_VALUE));

    /**
     * A push message (its data: "title", "message", the channel's settings, an "inapp_test" in-app,
     * an "interactive" push's slides) becomes a notification on its channel, whose tap opens
     * InsiderActivity with the data, and its test data goes to the SDK's listeners.
     */
    public void handlePushMessage(java.util.Map<String, String> data) {
        android.content.Context context = a.c;
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        app.inapp.NotificationHelper.createChannel(context, pushes, manager, new org.json.JSONObject(data).toString());
        String channel = data.get("channel_name");
        if (channel == null || manager.getNotificationChannel(channel) == null) {
            // A push whose channel is not there (none named, or it could not be made) goes to the push service's fallback channel, made on first use.
            channel = "fcm_fallback_notification_channel";
            if (app.core.PlatformApiCompat.getFallbackChannel(manager) == null) {
                manager.createNotificationChannel(app.core.PlatformApiCompat.createNotificationChannel(channel, android.app.NotificationManager.IMPORTANCE_DEFAULT, "Misc"));
            }
        }
        int id = ids.incrementAndGet();
        android.content.Intent tap = new android.content.Intent(context, InsiderActivity.class);
        data.forEach(tap::putExtra);
        android.app.Notification notification = new android.app.Notification.Builder(context, channel)
                .setSmallIcon(android.R.drawable.ic_dialog_info).setLargeIcon(app.inapp.NotificationHelper.getLargeIcon(context))
                .setContentTitle(data.get("title")).setContentText(data.get("message"))
                .setContentIntent(android.app.PendingIntent.getActivity(context, id, tap, android.app.PendingIntent.FLAG_IMMUTABLE))
                .setDeleteIntent(android.app.PendingIntent.getBroadcast(context, id, app.inapp.NotificationUtils.createDeleteIntent(context, String.valueOf(id)),
                        android.app.PendingIntent.FLAG_IMMUTABLE)).build();
        app.inapp.StateHolder slides = data.containsKey("interactive") ? app.inapp.NotificationUtils.parseSlides(data.get("interactive")) : null;
        if (slides != null) {
            showSlides(context, notification, slides, data, id);
        }
        manager.notify(id, notification);
        a.H(new app.wrappers.TaggedHolder(0, data));
    }

    /**
     * An interactive push's expanded view: each slide's image (its "image" URL), saved in the push's
     * folder (files/id, which the push's delete intent removes) and scaled to the push's type (0
     * carousel, 1 slider, 2 discovery), is a page whose tap opens InsiderActivity with the push's
     * interactive id and the slide's number; the push's details color the view.
     */
    private void showSlides(android.content.Context context, android.app.Notification notification, app.inapp.StateHolder slides,
            java.util.Map<String, String> data, int id) {
        java.io.File folder = new java.io.File(context.getFilesDir(), String.valueOf(id));
        folder.mkdirs();
        String pkg = context.getPackageName();
        android.widget.RemoteViews view = new android.widget.RemoteViews(pkg, context.getResources().getIdentifier("ins_slider", "layout", pkg));
        view.setTextViewText(h_2.W(context, "ins_slider_title"), data.get("title"));
        for (int i = 0; i < slides.items.size(); i++) {
            android.graphics.Bitmap image;
            try (java.io.InputStream in = new java.net.URL((String) ((java.util.Map) slides.items.get(i)).get("image")).openStream()) {
                image = android.graphics.BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                K(e);
                continue;
            }
            String path = app.inapp.NotificationUtils.saveBitmap(image, folder, i + ".png");
            android.widget.RemoteViews page = new android.widget.RemoteViews(pkg, context.getResources().getIdentifier("ins_slide", "layout", pkg));
            page.setImageViewBitmap(h_2.W(context, "ins_slide_image"), app.inapp.NotificationUtils.loadScaledBitmap(context, path, slides.type, 1 << 20));
            android.content.Intent tap = new android.content.Intent(context, InsiderActivity.class)
                    .putExtra(new String[] {"carousel", "slider", "discovery"}[slides.type], data.get("interactive_id")).putExtra("slide_id", String.valueOf(i));
            page.setOnClickPendingIntent(h_2.W(context, "ins_slide_image"),
                    android.app.PendingIntent.getActivity(context, ids.incrementAndGet(), tap, android.app.PendingIntent.FLAG_IMMUTABLE));
            view.addView(h_2.W(context, "ins_slider_pages"), page);
        }
        notification.bigContentView = view;
        app.inapp.NotificationUtils.setNotificationColor(context, notification, slides.properties, "setBackgroundColor", "ins_slider", "background_color");
        app.inapp.NotificationUtils.setNotificationColor(context, notification, slides.properties, "setTextColor", "ins_slider_title", "title_color");
    }

    /** Whether the SDK is running: started and not disabled by its back end. */
    public boolean T() {
        return a != null && !a.e;
    }

    /** The user's profile. */
    public b_2 k() {
        return a.p;
    }

    /** A new event with this name, for the caller to fill and send. */
    public Event Z(String name) {
        return new Event(name);
    }

    /** Reports an exception the SDK caught. */
    public void K(Exception e) {
        Log.e("Insider", "exception: " + e, e);
        if (a != null) {
            a.x(e);
        }
    }

    /** The app's in-app callback: it hears what in-apps do (the payload and its kind); null when the app set none. */
    public volatile java.util.function.BiConsumer<org.json.JSONObject, app.inapp.CallbackType> callback;

    /** Tells the app's in-app callback what an in-app did. */
    public void I(org.json.JSONObject data, app.inapp.CallbackType type) {
        java.util.function.BiConsumer<org.json.JSONObject, app.inapp.CallbackType> listener = callback;
        if (listener == null) {
            InsiderLogger.log(Log.DEBUG, LogMessage.insiderCallbackNotDefined, type.name());
            return;
        }
        InsiderLogger.trackJson(LogMessage.insiderCallbackTriggered, data);
        listener.accept(data, type);
    }

    /** Records in the session an in-app that was not shown because in-apps are blocked. */
    public void H(int inappId, int variantId) {
        if (a != null) {
            a.g.addBlockedInappLog(inappId, variantId);
        }
    }

    /** The in-app over this activity: the controller of the in-app WebView in its window, or null. */
    private static app.inapp.InappController inappOver(android.app.Activity activity) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof app.inapp.InAppWebView && ((app.inapp.InAppWebView) view).container != null) {
                return ((app.inapp.InAppWebView) view).container.inappHolder;
            }
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    views.add(group.getChildAt(i));
                }
            }
        }
        return null;
    }

    /** Closes the in-app over this activity: it runs its exit animation, then is removed and its impression logged. */
    public void N(android.app.Activity activity) {
        if (activity != null) {
            a.f.showInapp(activity.getClass().getSimpleName(), null);
        }
    }

    /** Removes the in-app over this activity at once, without its exit animation or an impression. */
    public void O(android.app.Activity activity) {
        app.inapp.InappController inapp = activity == null ? null : inappOver(activity);
        if (inapp != null) {
            inapp.isShown = false;
            app.inapp.InAppState.isShowing = false;
            inapp.destroyObjects();
        }
    }

    /** Opens the app's page in the app store, where the user can review it. */
    public void U() {
        android.content.Context context = a.c;
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A product, for a purchase or a cart. */
    public app.inapp.CampaignEvent e(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        return new app.inapp.CampaignEvent(productId, name, taxonomy, imageUrl, price, currency, false);
    }

    /** Records in the session that the user bought the product, under the sale's id. */
    public void z(String saleId, app.inapp.CampaignEvent product, Object extra) {
        a.H(new app.support.core.TaskHolder(10, java.util.Map.of("e_guid", saleId), new app.inapp.CampaignEvent[] {product}));
        InsiderLogger.trackEventMap(LogMessage.itemPurchased, Log.INFO, product.properties);
    }

    /** Records in the session that the user put the product in the cart. */
    public void v(app.inapp.CampaignEvent product, Object extra) {
        new app.dispatch3.DispatchTask(this, new app.inapp.CampaignEvent[] {product}, null, 12).run();
        InsiderLogger.trackEventMap(LogMessage.itemAddedToCart, Log.INFO, product.properties);
    }

    /** The user visits the home page: the visit, with the app's attributes, goes into the session. */
    public void visitHomePage(java.util.Map attributes) {
        h_2.b.execute(new app.firestore.DispatchTask(15, this, attributes));
        InsiderLogger.trackEvent(LogMessage.visitHomepage, Log.INFO);
    }

    /** The user visits the listing page of these categories: a listing page view is sent (none for no categories). */
    public void visitListingPage(String[] taxonomy, java.util.Map attributes) {
        new app.tasks.TaskRunnable(this, taxonomy, attributes, 16).run();
    }

    /**
     * The user visits a product's detail page: the visit goes into the session and the product into
     * the visited list, and the in-apps that such a visit triggers show.
     */
    public void visitProductDetailPage(app.inapp.CampaignEvent product, java.util.Map attributes) {
        h_2.b.execute(new app.tasks.TaskRunnable(this, product, attributes, 15));
        a.H(() -> a.showProductDetailPageInapps(new Event("product_detail_page_view").setParams(product.properties)));
        InsiderLogger.trackEventMap(LogMessage.visitProductDetailPage, Log.INFO, product.properties);
    }

    /** The user visits the cart page: each of its products goes into the session's cart, with the attributes. */
    public void visitCartPage(app.inapp.CampaignEvent[] products, java.util.Map attributes) {
        new app.dispatch3.DispatchTask(this, products, attributes, 12).run();
        java.util.Arrays.stream(products).forEach(product -> InsiderLogger.trackEventMap(LogMessage.visitCartPage, Log.INFO, product.properties));
    }

    /**
     * The user bought these products: each goes into the session's purchases with the properties
     * (the sale's id as "e_guid"), and the visit of the purchase's confirmation page goes into the session.
     */
    public void itemsPurchased(app.inapp.CampaignEvent[] products, java.util.Map properties) {
        a.H(() -> {
            new app.support.core.TaskHolder(10, properties, products).onFinished();
            // Logged once each product holds the sale id.
            java.util.Arrays.stream(products).forEach(product -> InsiderLogger.trackEventMap(LogMessage.itemPurchased, Log.INFO, product.properties));
        });
        h_2.b.execute(new app.tasks.TaskRunnable(this, "confirmation_page_view", properties, 14));
    }

    /** Sends the event with the app's attributes as its parameters; the SDK's own steps (app.bridge2.DispatchTask 10) run it. */
    public void tagEvent(Event event, java.util.Map attributes) {
        new app.bridge2.DispatchTask(this, event, attributes, 10).run();
    }

    /** Sends the event of this name with its parameters and these products (app.tasks.FourArgDispatchTask 8 runs it). */
    public void tagEvent(String name, app.inapp.CampaignEvent[] products, java.util.Map parameters) {
        new app.tasks.FourArgDispatchTask(this, products, name, parameters, 8).run();
    }

    /** Records an app card's conversions in the session's app-card log: per card id, a {type, timestamp} entry each. */
    public void G(String messageId, app.inapp.ActivitySummary summary) {
        java.util.List log = (java.util.List) a.g.psinozaLogs.computeIfAbsent(messageId, id -> new java.util.concurrent.CopyOnWriteArrayList());
        for (app.inapp.ActivitySummary.Conversion conversion : summary.conversions) {
            java.util.HashMap entry = new java.util.HashMap();
            entry.put("type", conversion.type.name().toLowerCase(java.util.Locale.ROOT));
            entry.put("timestamp", conversion.timestamp);
            log.add(entry);
        }
    }
}
