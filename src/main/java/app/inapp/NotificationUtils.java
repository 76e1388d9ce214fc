package app.inapp;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.useinsider.insider.DeleteInteractiveReceiver;
import com.useinsider.insider.a_2;
import com.useinsider.insider.h_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** Helpers for notification intents, images, layouts and files. */
public abstract class NotificationUtils {

  /** Factory for the delete-intent the notification manager fires when a push is dismissed. */
  public static Intent createDeleteIntent(Context context, String pushFolderID) {
    Intent intent = new Intent("delete_interactive_broadcast");
    try {
      // setClass makes the intent explicit for DeleteInteractiveReceiver. If it throws, the intent
      // is returned with only its action and no folder_id.
      intent.setClass(context, DeleteInteractiveReceiver.class);
      intent.putExtra("folder_id", pushFolderID);
    } catch (Exception ex) {
      a_2.f.K(ex);
    }
    return intent;
  }

  public static Bitmap loadScaledBitmap(Context context, String imagePath, int type, int size) {
    Bitmap bitmap = null;
    try {
      float imageSize = h_2.Q(context, "ins_car_im_size");
      float bitmapWidth;

      // The bounds depend on the layout type; an unknown type disables scaling
      switch (type) {
        case 0:
          bitmapWidth = imageSize;
          break;
        case 1:
          bitmapWidth = context.getResources().getDisplayMetrics().widthPixels;
          break;
        case 2:
          bitmapWidth = context.getResources().getDisplayMetrics().widthPixels / 2.0F;
          imageSize = h_2.Q(context, "ins_car_disc_size");
          break;
        default:
          // Zero width skips all scaling below, so the method returns null, not the unscaled
          // image.
          bitmapWidth = 0.0F;
          break;
      }

      // Load the full-size image
      Bitmap fullBitmap = h_2.H(imagePath);
      if (fullBitmap != null && bitmapWidth != 0.0F) {
        // Taking the smaller ratio fits both bounds and keeps the aspect ratio. With bounds 200
        // high and 1080 wide, an image 400 wide and 800 high gets scale 0.25 and becomes 100x200.
        // A ratio above 1 enlarges the image.
        float scale = Math.min(
          imageSize / fullBitmap.getHeight(),
          bitmapWidth / fullBitmap.getWidth()
        );

        if (scale != 1) {
          // If the scale truncates a side to 0, createScaledBitmap throws
          // IllegalArgumentException, which is caught, and null is returned.
          bitmap = Bitmap.createScaledBitmap(
            fullBitmap,
            (int) (fullBitmap.getWidth() * scale),
            (int) (fullBitmap.getHeight() * scale),
            true
          );

          // size is a byte budget. Bytes follow area, so each side is divided by the square root
          // of the byte ratio: a ratio of 4 halves each side and brings the bytes to the budget.
          if (bitmap.getAllocationByteCount() > size) {
            float allocationByteCount = (float) Math.sqrt((float) bitmap.getAllocationByteCount() / size);
            bitmap = Bitmap.createScaledBitmap(
              fullBitmap,
              (int) (bitmap.getWidth() / allocationByteCount),
              (int) (bitmap.getHeight() / allocationByteCount),
              true
            );
          }
          // Recycled only after a scaled copy replaced it. In the else branch fullBitmap is the
          // returned bitmap.
          fullBitmap.recycle();
        } else {
          bitmap = fullBitmap;
        }
      }

    } catch (Exception ex) {
      a_2.f.K(ex);
    }
    return bitmap;
  }

  /** Parses the slides JSON into a {@link StateHolder}; returns null if the slides can't be read. */
  public static StateHolder parseSlides(String jsonString) {
    // A missing "slides" returns null. Deep-link pairs are merged into the same map as the slide's
    // other fields.
    StateHolder stateHolder = null;
    try {
      JSONObject state = new JSONObject(jsonString);
      JSONArray slides = state.getJSONArray("slides");
      int length = slides.length();
      ArrayList itemList = new ArrayList<>();
      for (int i = 0; i < length; i++) {
        JSONObject item = slides.getJSONObject(i);
        Iterator<String> keys = item.keys();
        ConcurrentHashMap<String, String> itemMap = new ConcurrentHashMap<>();
        while (keys.hasNext()) {
          String key = keys.next();
          if (key.equals("deep_links")) {
            JSONObject deepLinks = item.getJSONObject(key);
            Iterator<String> deepLinkKeys = deepLinks.keys();
            while (deepLinkKeys.hasNext()) {
              String deepLinkKey = deepLinkKeys.next();
              String deepLinkValue = deepLinks.getString(deepLinkKey);
              itemMap.put(deepLinkKey, deepLinkValue);
            }
          } else {
            String value = item.getString(key);
            itemMap.put(key, value);
          }
        }
        itemList.add(itemMap);
      }

      stateHolder = new StateHolder();
      stateHolder.items = itemList;
      // The holder already exists here, so a missing "type" still returns it with items set, type
      // at its initial value and no details.
      stateHolder.type = state.getInt("type");

      // get property details if exists
      if (state.has("details")) {
        JSONObject details = state.getJSONObject("details");
        try {
          Iterator<String> propertiesIterator = details.keys();
          while (propertiesIterator.hasNext()) {
            String propertyKey = propertiesIterator.next();
            stateHolder.properties.put(propertyKey, details.getString(propertyKey));
          }
        } catch (Exception ex) {
          a_2.f.K(ex);
        }
      }
    } catch (Exception e) {
      a_2.f.K(e);
    }
    return stateHolder;
  }

  /** Persists a bitmap to {@code dir/fileName} as PNG and returns the absolute path, or an empty string on failure. */
  public static String saveBitmap(Bitmap bitmap, File dir, String fileName) {
    try {
      String path = dir.getAbsolutePath() + "/" + fileName;
      File file = new File(dir, fileName);
      FileOutputStream out = null;
      try {
        out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // The finally block still closes the stream. If close throws, the outer catch replaces the
        // returned path with "".
        return path;
      } catch (Exception ex) {
        a_2.f.K(ex);
      } finally {
        if (out != null) {
          out.close();
        }
      }
    } catch (Exception ex) {
      a_2.f.K(ex);
    }
    return "";
  }

  /** Applies a colour from the properties map to one view inside the expanded layout. */
  public static void setNotificationColor(Context context, Notification notification, ConcurrentHashMap propertiesMap, String propertyValue, String typeText, String key) {
    try {
      // Set the view's color
      if (propertiesMap.containsKey(key)) {
        // parseColor throws on an unrecognised colour string. The exception is caught and the view
        // is left unchanged.
        notification.bigContentView.setInt(h_2.W(context, typeText), propertyValue, Color.parseColor((String) propertiesMap.get(key)));
      }
    } catch (Exception ex) {
      a_2.f.K(ex);
    }
  }

  /**
   * Deletes the files and directories inside the given directory.
   *
   * @param folder :folder whose contents are deleted
   */
  public static void deleteRecursively(File folder) {
    try {
      // Check if the folder is a directory (not a file)
      if (folder.isDirectory()) {
        // Get a list of all the files and directories inside the folder
        File[] files = folder.listFiles();

        // Loop through each file and directory
        for (File file : files) {
          // Recursively empty any subdirectory first, so that it can be deleted
          deleteRecursively(file);

          // Delete the file or directory
          file.delete();
        }
      }
    } catch (Exception e) {
      a_2.f.K(e);
    }
  }

  /** Loads a bitmap file directly from disk, returning null if missing. */
  public static Bitmap decodeBitmapFile(String imagePath) {
    FileInputStream fIn;
    Bitmap bitmap = null;
    try {
      File file = new File(imagePath);
      if (!file.exists()) {
        // A missing file returns null without logging.
        return null;
      }
      fIn = new FileInputStream(file);
      // decodeStream returns null for data it cannot decode.
      bitmap = BitmapFactory.decodeStream(fIn);
    } catch (Exception e) {
      a_2.f.K(e);
      return bitmap;
    }
    try {
      // A close failure is ignored, since the bitmap is already decoded.
      fIn.close();
    } catch (Throwable t) {
      // no logs
    }
    return bitmap;
  }
}
