/*
 * ElementHandler is one callback object that fills many unrelated roles. The constructor used
 * picks `kind` and `target`, and each method casts `target` to the type its role needs. Some roles
 * work on a MatroskaExtractor across three parser hooks: unsigned values, master-element starts
 * and binary payloads. Others are Volley, login, registration and rental-list results, Cast
 * session events that keep BaseActivity.castSession current, menu and popup callbacks,
 * window-inset handling, Crashlytics breadcrumbs fed from analytics events, measurement-listener
 * registration, and a Binder call that sends TelemetryData. The breadcrumb role needs g() to run
 * before s() records anything.
 */
package app.media2;

import A3.E0_2;

import compat.WindowInsetsWrapper;
import compat.InsetsListener;
import O.x0_2;

import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.SeekMap;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.A_2;
import androidx.work.impl.WorkDatabase;

import app.api.ApiCallback;
import app.api.VersionUpdateError;
import app.carousel.ResultCallback;
import app.drawer.VideoFragmentFactory;
import app.home.RentalsAdapter;
import app.errors.ErrorHandler;
import app.ui2.BaseActivity;

import com.tellemex.odeon.commons.model.OdeonProfile;
import com.tellemex.odeon.commons.model.OdeonSearch;
import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.activity.LoginActivity;
import com.tellemex.odeon.mobile.activity.MainActivity;
import com.tellemex.odeon.mobile.activity.ProfileActivity;
import com.tellemex.odeon.mobile.activity.RegisterActivity;
import com.tellemex.odeon.mobile.activity.StartupActivity;
import com.tellemex.odeon.mobile.activity.TorsActivity;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.gson.GsonBuilder;
import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;

import com.google.android.gms.common.api.internal.RemoteCall;

import h5.f_2;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import l3.c_2;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;

import n.A0_2;
import androidx.appcompat.widget.MenuItemHoverListener;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.util.LongArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mkv.VarintReader;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import t0.E_2;

import com.android.volley.toolbox.ImageLoader;

import app.crashreport.session.p_2;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class ElementHandler implements m5.a_2, RemoteCall, A0_2, f_2, MenuPresenter.Callback, MenuItemHoverListener, MenuBuilder.Callback, ImageLoader.ImageListener, BreadcrumbSource, AnalyticsEventReceiver, InsetsListener, ApiCallback, SessionManagerListener {
   /**
    * Shared instance created by getInstance() on its first call and reused after that; it is built
    * with kind 15.
    */
   public static ElementHandler instance;
   // Selects which of the callback roles this instance plays.
   public final int kind;
   /**
    * The object the current role acts on. Most methods cast it without checking, so an instance
    * must only receive calls that belong to the role its constructor set up. Only s() tests the
    * type first.
    */
   public Object target;

   /**
    * Sets only the kind, so `target` stays null until a caller assigns it.
    */
   public ElementHandler(int kind) {
      this.kind = kind;
   }

   /**
    * Creates the instance lazily with a t5.a_2(0) target, then returns the same object on every
    * later call.
    */
   public static ElementHandler getInstance() {
      if (instance == null) {
         instance = new ElementHandler(new t5.a_2(0), 15);
      }

      return instance;
   }

   /**
    * Builds {"name": name, "parameters": {...}} with one entry per bundle key, taking each value
    * as Bundle.get returns it. For example, "login" with {method: "email"} gives
    * {"name":"login","parameters":{"method":"email"}}. A JSONException from put propagates; s()
    * catches it and drops the event.
    */
   public static String buildEventJson(String name, Bundle bundle) throws JSONException {
      JSONObject event = new JSONObject();
      JSONObject parameters = new JSONObject();
      for (String key : bundle.keySet()) {
         parameters.put(key, bundle.get(key));
      }

      event.put("name", name);
      event.put("parameters", parameters);
      return event.toString();
   }

   /**
    * Sends the TelemetryData held in target to the remote service as transaction code 1 with a
    * null reply parcel. After transact returns, it completes the task with a null result.
    */
   @Override
   public void B(Object client, Object completionSource) {
      try {
         BaseGmsClient gmsClient = (c_2) client;
         TaskCompletionSource taskSource = (TaskCompletionSource) completionSource;
         com.google.android.gms.internal.cast.a_2 service = (l3.a_2) gmsClient.u();
         Parcel data = Parcel.obtain();
         // The interface token is written first so the receiving side can check which interface
         // the parcel is for before it reads the payload.
         data.writeInterfaceToken(service.f);
         TelemetryData options = (TelemetryData) this.target;
         // A 0 or 1 flag comes before the payload, so the receiver knows whether a TelemetryData
         // parcel follows. A null target sends just the 0.
         if (options == null) {
            data.writeInt(0);
         } else {
            data.writeInt(1);
            options.writeToParcel(data, 0);
         }

         // The finally block returns the parcel to its pool even when transact throws.
         try {
            service.e.transact(1, data, null, 1);
         } finally {
            data.recycle();
         }

         // The task only succeeds after transact returns; any exception skips this line and goes
         // to the catch below.
         taskSource.b(null);
      } catch (Throwable thrown) {
         // Rethrows the original Throwable, including checked ones such as RemoteException,
         // without wrapping it, so callers see its real type.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Handles one unsigned-integer element for the extractor in target. Two ids are checked before
    * the switch: 20529 only accepts 0 and 20530 only accepts 1, and anything else throws E_2.
    * Cases that write the current track x call extractor.e(id) first. Cases that write
    * extractor-level fields (155, 231, 238, 251, 21420, 30114, 2807729) do not. Ids that match no
    * case are ignored without error.
    */
   public void setEbmlUnsignedValue(int id, long value) throws E_2 {
      MatroskaExtractor extractor = (MatroskaExtractor) this.target;
      if (id != 20529) {
         if (id != 20530) {
            switch (id) {
               case 131:
                  extractor.e(id);
                  extractor.x.e = (int) value;
                  break;
               case 136:
                  extractor.e(id);
                  // Only a value of exactly 1 gives true; 0, 2 or anything else gives false.
                  extractor.x.X = value == 1L;
                  break;
               case 155:
                  // The raw value goes through extractor.n before it is stored, as it does for 179
                  // and 231.
                  extractor.L = extractor.n(value);
                  break;
               case 159:
                  extractor.e(id);
                  extractor.x.Q = (int) value;
                  break;
               case 176:
                  extractor.e(id);
                  extractor.x.n = (int) value;
                  break;
               case 179:
                  // Every id-179 value is appended to F. The matching id-241 value below is
                  // appended to G only while H is false, so each id-187 master element adds at
                  // most one entry to G.
                  extractor.c(id);
                  extractor.F.b(extractor.n(value));
                  break;
               case 186:
                  extractor.e(id);
                  extractor.x.o = (int) value;
                  break;
               case 215:
                  extractor.e(id);
                  extractor.x.d = (int) value;
                  break;
               case 231:
                  extractor.E = extractor.n(value);
                  break;
               case 238:
                  extractor.S = (int) value;
                  break;
               case 241:
                  // H is reset to false by handleMasterElement for id 187, which reopens G for the
                  // next entry.
                  if (!extractor.H) {
                     extractor.c(id);
                     extractor.G.b(value);
                     extractor.H = true;
                  }
                  break;
               case 251:
                  // This flag and U (set by id 30114) are cleared when handleMasterElement sees id
                  // 160.
                  extractor.T = true;
                  break;
               case 16871:
                  extractor.e(id);
                  extractor.x.h = (int) value;
                  break;
               case 16980:
                  // The next five cases only validate a value. Each accepts a single value, except
                  // 17029, which accepts 1 or 2. Any other value throws E_2 with the element's
                  // name in the message.
                  if (value != 3L) {
                     throw E_2.a(null, "ContentCompAlgo " + value + " not supported");
                  }
                  break;
               case 17029:
                  if (value < 1L || value > 2L) {
                     throw E_2.a(null, "DocTypeReadVersion " + value + " not supported");
                  }
                  break;
               case 17143:
                  if (value != 1L) {
                     throw E_2.a(null, "EBMLReadVersion " + value + " not supported");
                  }
                  break;
               case 18401:
                  if (value != 5L) {
                     throw E_2.a(null, "ContentEncAlgo " + value + " not supported");
                  }
                  break;
               case 18408:
                  if (value != 1L) {
                     throw E_2.a(null, "AESSettingsCipherMode " + value + " not supported");
                  }
                  break;
               case 21420:
                  // Stored as an absolute position: the segment start s (set by master id
                  // 408125543) plus the relative value. With s = 1000 and value 500, A becomes
                  // 1500. Master id 19899 resets it to -1.
                  extractor.A = value + extractor.s;
                  break;
               // Maps mode 0→0, 1→2, 3→1 and 15→3. Any other mode leaves y unchanged, so on a new
               // track it keeps the -1 default from handleMasterElement.
               case 21432: {
                  int mode = (int) value;
                  extractor.e(id);
                  if (mode != 0) {
                     if (mode != 1) {
                        if (mode != 3) {
                           if (mode != 15) {
                              break;
                           }

                           extractor.x.y = 3;
                           break;
                        }

                        extractor.x.y = 1;
                        break;
                     }

                     extractor.x.y = 2;
                     break;
                  }

                  extractor.x.y = 0;
                  break;
               }
               case 21680:
                  extractor.e(id);
                  extractor.x.q = (int) value;
                  break;
               case 21682:
                  extractor.e(id);
                  extractor.x.s = (int) value;
                  break;
               case 21690:
                  extractor.e(id);
                  extractor.x.r = (int) value;
                  break;
               case 21930:
                  extractor.e(id);
                  extractor.x.W = value == 1L;
                  break;
               // Marks the track's z flag as well as storing p; id 21947 and master id 21968 also
               // set that flag.
               case 21938: {
                  extractor.e(id);
                  MatroskaExtractor.Track track = extractor.x;
                  track.z = true;
                  track.p = (int) value;
                  break;
               }
               case 21998:
                  extractor.e(id);
                  extractor.x.g = (int) value;
                  break;
               case 22186:
                  extractor.e(id);
                  extractor.x.T = value;
                  break;
               case 22203:
                  extractor.e(id);
                  extractor.x.U = value;
                  break;
               case 25188:
                  extractor.e(id);
                  extractor.x.R = (int) value;
                  break;
               case 30114:
                  extractor.U = value;
                  break;
               // Projection values 0 to 3 are copied through unchanged. Any other value leaves t
               // at its -1 default.
               case 30321: {
                  extractor.e(id);
                  int projection = (int) value;
                  if (projection != 0) {
                     if (projection != 1) {
                        if (projection != 2) {
                           if (projection != 3) {
                              break;
                           }

                           extractor.x.t = 3;
                           break;
                        }

                        extractor.x.t = 2;
                        break;
                     }

                     extractor.x.t = 1;
                     break;
                  }

                  extractor.x.t = 0;
                  break;
               }
               case 2352003:
                  extractor.e(id);
                  extractor.x.f = (int) value;
                  break;
               case 2807729:
                  extractor.t = value;
                  break;
               default:
                  switch (id) {
                     // Swaps the codes: 1 is stored as 2 and 2 as 1. Other values leave C at -1.
                     case 21945: {
                        extractor.e(id);
                        int range = (int) value;
                        if (range != 1) {
                           if (range != 2) {
                              break;
                           }

                           extractor.x.C = 1;
                           break;
                        }

                        extractor.x.C = 2;
                        break;
                     }
                     case 21946: {
                        extractor.e(id);
                        // ColorInfo returns -1 for a code it cannot map, and in that case B keeps
                        // its earlier value.
                        int transfer = ColorInfo.isoTransferCharacteristicsToColorTransfer((int) value);
                        if (transfer != -1) {
                           extractor.x.B = transfer;
                        }
                        break;
                     }
                     case 21947: {
                        extractor.e(id);
                        // z is set before the mapping, so it ends up true even when the color
                        // space is unknown and A stays -1.
                        extractor.x.z = true;
                        int standard = ColorInfo.isoColorPrimariesToColorSpace((int) value);
                        if (standard != -1) {
                           extractor.x.A = standard;
                        }
                        break;
                     }
                     case 21948:
                        extractor.e(id);
                        extractor.x.D = (int) value;
                        break;
                     case 21949:
                        extractor.e(id);
                        extractor.x.E = (int) value;
                        break;
                     default:
                        break;
                  }
                  break;
            }
         } else if (value != 1L) {
            throw E_2.a(null, "ContentEncodingScope " + value + " not supported");
         }
      } else if (value != 0L) {
         throw E_2.a(null, "ContentEncodingOrder " + value + " not supported");
      }
   }

   /**
    * Logs the user out first, so the login screen starts without the old session. It then shows
    * the message, opens LoginActivity from the application context with the given flags, and
    * finishes the startup activity.
    */
   public void onAuthError(String message) {
      User.getInstance().logout();
      StartupActivity activity = (StartupActivity) this.target;
      Toast.makeText(activity.getApplicationContext(), "Error de autenticación: " + message, Toast.LENGTH_LONG).show();
      Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
      intent.addFlags(872415232);
      activity.getApplicationContext().startActivity(intent);
      activity.finish();
   }

   /**
    * Sets request.F while holding the request's lock z, so other threads synchronizing on z see
    * the change. It then tags the request "post-response" and hands a runnable for request,
    * response and listener to the K.f_2 executor that the Handler constructor (kind 13) put in
    * target.
    */
   public void deliverResponse(Request request, Response response, Runnable listener) {
      synchronized (request.z) {
         request.F = true;
      }

      request.a("post-response");
      ((K.f_2) this.target).execute(new A3.A0_2(request, response, listener, 17));
   }

   /**
    * Registers a listener once. Duplicates are found by equals against the first element of each
    * stored Pair, inside the lock on the shared list, and a duplicate only logs a warning. The
    * i0_2 wrapper is created once and stored with the listener. Direct registration is tried when
    * sdk.f is non-null. If sdk.f is null, or one of the listed exceptions occurs, registration
    * falls back to sdk.a with an X_2 task.
    */
   public void addMeasurementListener(r4.b_2 listener) {
      l0_2 sdk = (l0_2) this.target;
      ArrayList listeners = sdk.c;
      i0_2 wrapper;
      synchronized (listeners) {
         for (int i = 0; i < listeners.size(); i++) {
            if (listener.equals(((Pair) listeners.get(i)).first)) {
               Log.w("FA", "OnEventListener already registered.");
               return;
            }
         }

         wrapper = new i0_2(listener);
         listeners.add(new Pair(listener, wrapper));
      }

      if (sdk.f != null) {
         try {
            sdk.f.registerOnMeasurementEventListener(wrapper);
            // Returning here skips the fallback below, so a successful direct registration is not
            // repeated.
            return;
         } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException exception) {
            Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
         }
      }

      sdk.a(new X_2(sdk, wrapper));
   }

   /**
    * Stores the new session and invalidates the options menu so the activity rebuilds it with the
    * current cast state. onSessionResumed does the same.
    */
   @Override
   public void onSessionStarted(Session session, String sessionId) {
      CastSession castSession = (CastSession) session;
      BaseActivity activity = (BaseActivity) this.target;
      activity.castSession = castSession;
      activity.invalidateOptionsMenu();
   }

   /**
    * Returns false for any scheme other than exactly "http" or "https", leaving the image to the
    * caller. The comparison is case-sensitive, and a null scheme also returns false. For web URIs
    * it prepares the factory with the view's context, starts the load, logs an info message each
    * time, and returns true.
    */
   public boolean loadDrawerImage(ImageView imageView, Uri uri) {
      if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
         return false;
      }

      VideoFragmentFactory loader = (VideoFragmentFactory) this.target;
      VideoFragmentFactory.prepare(imageView.getContext());
      loader.load(imageView, uri);
      Log.i("MaterialDrawer", "You have not specified a ImageLoader implementation through the DrawerImageLoader.init() method, or you are still overriding the deprecated method set(ImageView iv, Uri u, Drawable d) instead of set(ImageView iv, Uri u, Drawable d, String tag)");
      return true;
   }

   /**
    * Handles the start of one master element. checkStateNotNull on e0 comes first, so a master
    * element that arrives before e0 is set throws. Each id resets or creates the state that the
    * unsigned and binary handlers fill in later.
    */
   public void handleMasterElement(int id, long contentPosition, long contentSize) throws E_2 {
      MatroskaExtractor extractor = (MatroskaExtractor) this.target;
      util.Assertions.checkStateNotNull(extractor.e0);
      if (id != 160) {
         if (id != 174) {
            if (id != 187) {
               if (id != 19899) {
                  if (id != 20533) {
                     if (id != 21968) {
                        if (id != 408125543) {
                           if (id != 475249515) {
                              // The y flag makes this run at most once. When d is set and C is
                              // known (not -1), it only sets B so the seek map can be built later.
                              // Otherwise it publishes an Unseekable map with duration v right
                              // away.
                              if (id == 524531317 && !extractor.y) {
                                 if (extractor.d && extractor.C != -1L) {
                                    extractor.B = true;
                                 } else {
                                    extractor.e0.o(new SeekMap.Unseekable(extractor.v));
                                    extractor.y = true;
                                 }
                              }
                           } else {
                              // Replaces both lists with new empty ones, so F and G (filled by
                              // unsigned ids 179 and 241) start fresh for each element with this
                              // id.
                              extractor.F = new LongArray(12, false);
                              extractor.G = new LongArray(12, false);
                           }
                        } else {
                           long segmentPosition = extractor.s;
                           // A second segment is only accepted at the same content position; a
                           // different position throws E_2. -1 means no segment has been seen yet.
                           if (segmentPosition != -1L && segmentPosition != contentPosition) {
                              throw E_2.a(null, "Multiple Segment elements not supported");
                           }

                           extractor.s = contentPosition;
                           extractor.r = contentSize;
                        }
                     } else {
                        extractor.e(id);
                        extractor.x.z = true;
                     }
                  } else {
                     extractor.e(id);
                     extractor.x.i = true;
                  }
               } else {
                  // Clears the values read by binary id 21419 (z) and unsigned id 21420 (A) before
                  // the next pair arrives.
                  extractor.z = -1;
                  extractor.A = -1L;
               }
            } else {
               // Reopens G for one more entry from unsigned id 241.
               extractor.H = false;
            }
         } else {
            // New track entry with its default values.
            MatroskaExtractor.Track track = new MatroskaExtractor.Track();
            track.n = -1;
            track.o = -1;
            track.p = -1;
            track.q = -1;
            track.r = -1;
            track.s = 0;
            track.t = -1;
            track.u = 0.0F;
            track.v = 0.0F;
            track.w = 0.0F;
            track.x = null;
            track.y = -1;
            track.z = false;
            track.A = -1;
            track.B = -1;
            track.C = -1;
            track.D = 1000;
            track.E = 200;
            track.F = -1.0F;
            track.G = -1.0F;
            track.H = -1.0F;
            track.I = -1.0F;
            track.J = -1.0F;
            track.K = -1.0F;
            track.L = -1.0F;
            track.M = -1.0F;
            track.N = -1.0F;
            track.O = -1.0F;
            track.Q = 1;
            track.R = -1;
            track.S = 8000;
            track.T = 0L;
            track.U = 0L;
            track.X = true;
            track.Y = "eng";
            extractor.x = track;
            // The new track becomes x, the track that every later e(id)-guarded write fills in,
            // and it takes a from extractor.w.
            track.a = extractor.w;
         }
      } else {
         // Clears the state that unsigned ids 251 and 30114 set for the previous block group.
         extractor.T = false;
         extractor.U = 0L;
      }
   }

   @Override
   public void onSessionStartFailed(Session session, int error) {
   }

   /**
    * For a submenu, first calls c(false) on the object its U.k() returns, then forwards the close
    * event to the presenter's callback z, if one is set.
    */
   @Override
   public void a(MenuBuilder menu, boolean allMenusAreClosing) {
      if (menu instanceof SubMenuBuilder) {
         ((SubMenuBuilder) menu).U.k().c(false);
      }

      MenuPresenter.Callback callback = ((ActionMenuPresenter) this.target).z;
      if (callback != null) {
         callback.a(menu, allMenusAreClosing);
      }
   }

   @Override
   public void onSessionResuming(Session session, String sessionId) {
   }

   @Override
   public void c(int state) {
   }

   /**
    * Called when the pointer enters an item. It cancels every pending popup callback, finds this
    * menu's index in C, and returns if the menu isn't listed. It then posts an E0_2 runnable for
    * the following entry 200 ms from now, using `menu` as the token. For example, with three menus
    * and this one at index 1, next is index 2; for the last menu, next is null.
    */
   @Override
   public void d(MenuBuilder menu, MenuItemImpl item) {
      CascadingMenuPopup popup = (CascadingMenuPopup) this.target;
      Handler handler = popup.A;
      handler.removeCallbacksAndMessages(null);
      ArrayList list = popup.C;
      int count = list.size();
      int index = 0;
      while (true) {
         if (index >= count) {
            index = -1;
            break;
         }

         if (menu == ((CascadingMenuPopup.CascadingMenuInfo) list.get(index)).b) {
            break;
         }

         index++;
      }

      if (index == -1) {
         return;
      }

      index++;
      CascadingMenuPopup.CascadingMenuInfo next = index < list.size() ? (CascadingMenuPopup.CascadingMenuInfo) list.get(index) : null;
      E0_2 showSubMenu = new E0_2(this, next, item, menu, 9);
      long uptime = SystemClock.uptimeMillis() + 200L;
      // Posting with `menu` as the token lets k() cancel only this menu's pending runnable.
      popup.A.postAtTime(showSubMenu, menu, uptime);
   }

   @Override
   public void onSessionResumeFailed(Session session, int error) {
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      // kind picks the role: 17 shows a fallback image, 18 shows a toast for TorsActivity, 19
      // reports to an ApiCallback, and all other kinds report to a ResultCallback.
      switch (this.kind) {
         case 17:
            ((ImageView) this.target).setImageResource(2131231517);
            return;
         case 18: {
            error.getMessage();
            Toast.makeText(((TorsActivity) ((ErrorHandler) this.target).host).getApplicationContext(), "Error trayendo los tocs desde la web.", Toast.LENGTH_LONG).show();
            return;
         }
         // A missing networkResponse reports "MustUpdateApp" only when the error's class is
         // exactly VersionUpdateError. getClass().equals doesn't match subclasses, and any other
         // error reports null.
         case 19: {
            NetworkResponse response = error.networkResponse;
            ApiCallback callback = (ApiCallback) this.target;
            if (response == null) {
               if (error.getClass().equals(VersionUpdateError.class)) {
                  callback.onFailure("MustUpdateApp");
               } else {
                  callback.onFailure(null);
               }
            } else {
               String message;
               try {
                  // The body is read as JSON and its "message" value is used. If the body isn't
                  // JSON or has no "message" key, getString throws JSONException and the generic
                  // message is used instead.
                  String body = new String((byte[]) response.data);
                  message = new JSONObject(body).getString("message");
               } catch (JSONException exception) {
                  exception.printStackTrace();
                  message = "Hubo un error en el servidor.";
               }

               callback.onFailure(message);
            }

            return;
         }
         // With no networkResponse, only errors whose class is exactly s2.n_2 or s2.m_2 reach the
         // callback. Other error types end without any callback.
         default: {
            NetworkResponse response = error.networkResponse;
            ResultCallback callback = (ResultCallback) this.target;
            if (response == null) {
               if (error.getClass().equals(s2.n_2.class) || error.getClass().equals(s2.m_2.class)) {
                  callback.onFailure(null);
               }
            } else {
               boolean redirectError = error.getClass().equals(s2.m_2.class);
               NetworkResponse networkResponse = error.networkResponse;
               // A 302 carried by s2.m_2 counts as success. The last path segment of the Location
               // header becomes the token. For example, "/auth/done/abc123" gives "abc123". Java's
               // split drops trailing empty strings, so "/a/b/" gives "b".
               if (redirectError && networkResponse.statusCode == 302) {
                  String[] parts = ((String) ((Map) networkResponse.headers).get("Location")).split("/");
                  String token = parts[parts.length - 1];
                  JSONObject result = new JSONObject();
                  try {
                     result.put("token", token);
                     callback.onSuccess(result);
                  } catch (JSONException exception) {
                     exception.printStackTrace();
                     callback.onFailure("Error procesando respuesta.");
                  }
               } else {
                  String message;
                  try {
                     String body = new String((byte[]) networkResponse.data);
                     message = new JSONObject(body).getString("message");
                  } catch (JSONException exception) {
                     exception.printStackTrace();
                     message = "Hubo un error en el servidor.";
                  }

                  callback.onFailure(message);
               }
            }

            return;
         }
      }
   }

   @Override
   public void g(BreadcrumbHandler handler) {
      // Until this runs target holds no handler, and s() drops every event.
      this.target = handler;
      // The log call runs only when debug logging is enabled for the tag.
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
         Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
      }
   }

   @Override
   public void onFailure(String message) {
      // As in onSuccess, kind 24 means a LoginActivity target, 25 a RegisterActivity, and any
      // other kind a RentalsAdapter. A null message is replaced by a string resource.
      switch (this.kind) {
         case 24: {
            LoginActivity activity = (LoginActivity) this.target;
            String text = message == null ? activity.getString(2131951735) : message;
            Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            // Only the login role logs the user out on failure; registration keeps the current
            // state.
            User.getInstance().logout();
            activity.setLoading(false);
            return;
         }
         case 25: {
            RegisterActivity activity = (RegisterActivity) this.target;
            String text = message == null ? activity.getString(2131951735) : message;
            Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            activity.setLoading(false);
            return;
         }
         default: {
            RentalsAdapter adapter = (RentalsAdapter) this.target;
            if (message == null) {
               message = adapter.host.getString(2131951735);
            }

            // "MustUpdateApp" is the marker that onErrorResponse passes for kind 19 when there is
            // no networkResponse; no toast is shown for it. loaded is cleared either way.
            if (!message.equals("MustUpdateApp")) {
               Toast.makeText(adapter.host, message, Toast.LENGTH_SHORT).show();
            }

            adapter.loaded = false;
            return;
         }
      }
   }

   @Override
   public boolean i(MenuBuilder menu, MenuItem item) {
      MenuBuilder.Callback menuCallback = ((Toolbar) this.target).m0;
      return false;
   }

   /**
    * Copies the four inset values into w, creating the Rect on first use. Drawing is enabled only
    * when b is non-null. postInvalidateOnAnimation asks for a redraw on the next frame. The method
    * returns the result of consume() on the wrapped insets.
    */
   @Override
   public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
      ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout) this.target;
      if (layout.w == null) {
         layout.w = new Rect();
      }

      layout.w.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
      layout.setWillNotDraw(layout.b == null);
      layout.postInvalidateOnAnimation();
      return insets.impl.consume();
   }

   /**
    * Cancels only the runnable that d() posted with this menu as its token, so leaving an item
    * before 200 ms stops its pending action.
    */
   @Override
   public void k(MenuBuilder menu, MenuItemImpl item) {
      ((CascadingMenuPopup) this.target).A.removeCallbacksAndMessages(menu);
   }

   @Override
   public void onSuccess(JSONObject response) {
      switch (this.kind) {
         case 24: {
            LoginActivity activity = (LoginActivity) this.target;
            try {
               User user = User.getInstance();
               user.setData(response);
               OdeonProfile selectedProfile = User.getInstance().getSelectedProfile();
               // When a profile is selected, setSelectedProfile is called again with that
               // profile's id after setData. selectedProfile keeps the object read before that
               // call.
               if (selectedProfile != null) {
                  User.getInstance().setSelectedProfile(User.getInstance().getSelectedProfile().getId());
               }

               // The order matters. If the terms must be accepted, TorsActivity opens and the
               // login screen stays. Otherwise a selected profile without a PIN goes to
               // MainActivity in a new task and the login screen finishes. All other cases,
               // including no selected profile, go to ProfileActivity.
               if (user.getTorInfo().isMustAccept()) {
                  Intent intent = new Intent(activity.getApplicationContext(), TorsActivity.class);
                  intent.putExtra("IS_ACCEPT_TORS_ACTIVITY", true);
                  activity.startActivity(intent);
               } else if (selectedProfile != null && !selectedProfile.hasPin()) {
                  Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  activity.startActivity(intent);
                  activity.finish();
               } else {
                  Intent intent = new Intent(activity.getApplicationContext(), ProfileActivity.class);
                  intent.addFlags(872415232);
                  activity.startActivity(intent);
               }
            } catch (Exception exception) {
               exception.printStackTrace();
               Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(2131951735), Toast.LENGTH_SHORT).show();
            }

            return;
         }
         case 25: {
            RegisterActivity activity = (RegisterActivity) this.target;
            Toast.makeText(activity.getApplicationContext(), activity.getString(2131952084), Toast.LENGTH_LONG).show();
            activity.setLoading(false);
            activity.finish();
            return;
         }
         default: {
            // The date pattern expects six fractional-second digits. The response is converted
            // back to a string before Gson parses it.
            OdeonSearch search = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS").create()
                  .fromJson(response.toString(), OdeonSearch.class);
            List<OdeonVideo> videos = search.getVideos();
            int count = videos.size();
            RentalsAdapter adapter = (RentalsAdapter) this.target;
            // A page shorter than pageSize ends the list, while a page of exactly pageSize leaves
            // loading (more to load) true.
            if (count < adapter.pageSize) {
               adapter.loading = false;
            }

            // New videos are added to the end of the existing list, and the page number and sort
            // options come from the response. For example, with a pageSize of 20, a response with
            // 12 videos sets loading to false.
            adapter.videos.addAll(videos);
            adapter.page = search.getRequestedPage();
            adapter.optionList = search.getSortByList();
            adapter.loaded = false;
            adapter.d();
            return;
         }
      }
   }

   @Override
   public void m(MenuBuilder menu) {
      Toolbar toolbar = (Toolbar) this.target;
      ActionMenuPresenter presenter = toolbar.b.O;
      // Calls s() on the a of every provider in e0.x unless a presenter exists and its f() returns
      // true. Iterating the CopyOnWriteArrayList uses a snapshot, so providers added or removed
      // during the loop don't break it. The event is then forwarded to m0, if set.
      if (presenter == null || !presenter.f()) {
         for (A_2 provider : (CopyOnWriteArrayList<A_2>) toolbar.e0.x) {
            provider.a.s();
         }
      }

      MenuBuilder.Callback menuCallback = toolbar.m0;
      if (menuCallback != null) {
         menuCallback.m(menu);
      }
   }

   @Override
   public boolean n(MenuBuilder subMenu) {
      ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
      // The presenter's own root menu x returns false without reaching the callback. Other
      // submenus return whatever z answers, or false when z is null.
      if (subMenu == presenter.x) {
         return false;
      }

      MenuPresenter.Callback callback = presenter.z;
      return callback != null ? callback.n(subMenu) : false;
   }

   @Override
   public void onSessionEnded(Session session, int error) {
      CastSession castSession = (CastSession) session;
      BaseActivity activity = (BaseActivity) this.target;
      // Clears castSession only when the ended session is the one stored, so an end event for an
      // older session leaves a newer one in place. The menu is invalidated either way.
      if (castSession == activity.castSession) {
         activity.castSession = null;
      }

      activity.invalidateOptionsMenu();
   }

   @Override
   public void p(int position) {
   }

   @Override
   public void onSessionEnding(Session session) {
   }

   @Override
   public void r(int position, float offset) {
   }

   @Override
   public void s(String name, Bundle params) {
      // Until g() runs target holds the constructor's listener, not a handler.
      BreadcrumbHandler handler = this.target instanceof BreadcrumbHandler ? (BreadcrumbHandler) this.target : null;
      if (handler != null) {
         try {
            // Analytics events are stored as breadcrumbs with this prefix.
            String breadcrumb = "$A$:" + buildEventJson(name, params);
            CrashlyticsCore recorder = handler.a;
            long timestamp = System.currentTimeMillis() - recorder.d;
            recorder.o.common.submit(new p_2(recorder, timestamp, breadcrumb, 0));
         } catch (JSONException exception) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
         }
      }
   }

   @Override
   public boolean t(adapters.ItemAdapter adapter, navitems.NavItem item, int position) {
      // A position of -1 is rejected first. After that the result is true only when the target's x
      // is positive and item is non-null: instanceof fails for null even though the parameter is
      // already typed NavItem.
      if (position == -1) {
         return false;
      }

      if (((r.f_2) this.target).x > 0 && item instanceof navitems.NavItem) {
         return true;
      }

      return false;
   }

   @Override
   public void onSessionSuspended(Session session, int reason) {
   }

   @Override
   public void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
      // Shows whatever bitmap the container holds; a null value clears the ImageView.
      Bitmap bitmap = container.a;
      ((ImageView) this.target).setImageBitmap(bitmap);
   }

   @Override
   public void onSessionStarting(Session session) {
   }

   @Override
   public void onSessionResumed(Session session, boolean wasSuspended) {
      CastSession castSession = (CastSession) session;
      BaseActivity activity = (BaseActivity) this.target;
      activity.castSession = castSession;
      activity.invalidateOptionsMenu();
   }

   /**
    * Reads one binary element. Ids 161 and 163 carry block data, 165 carries block additions, and
    * the others fill fields on the current track or the seek id. Any id not listed throws E_2. For
    * block data, J works as a state machine: 0 means the track number is unread, 1 means the
    * header is unread, and 2 means samples are being written. M counts the samples already
    * written.
    */
   public void readBinaryElement(int id, int size, ExtractorInput input) throws E_2 {
      MatroskaExtractor extractor = (MatroskaExtractor) this.target;
      SparseArray tracks = extractor.c;
      int headerSize = 4;
      if (id != 161 && id != 163) {
         if (id != 165) {
            if (id != 16877) {
               if (id != 16981) {
                  if (id != 18402) {
                     if (id != 21419) {
                        if (id != 25506) {
                           if (id != 30322) {
                              throw E_2.a(null, "Unexpected id: " + id);
                           }

                           extractor.e(id);
                           // This case and the other track-field cases each allocate a fresh array
                           // of exactly size bytes, replacing any earlier value.
                           input.e(extractor.x.x = new byte[size], 0, size, false);
                        } else {
                           extractor.e(id);
                           input.e(extractor.x.l = new byte[size], 0, size, false);
                        }
                     } else {
                        w0.p_2 seekId = extractor.k;
                        Arrays.fill(seekId.a, (byte) 0);
                        // The buffer is zeroed and the bytes are written at offset 4 - size, which
                        // right-aligns shorter ids. A 2-byte id 1A 45 becomes 00 00 1A 45 before
                        // it is read back from position 0 through A().
                        input.e(seekId.a, 4 - size, size, false);
                        seekId.K(0);
                        extractor.z = (int) seekId.A();
                     }
                  } else {
                     byte[] keyId = new byte[size];
                     input.e(keyId, 0, size, false);
                     extractor.e(id);
                     // The key id is stored with fixed mode and pattern values of 1, 0 and 0.
                     extractor.x.k = new TrackOutput.CryptoData(1, 0, 0, keyId);
                  }
               } else {
                  extractor.e(id);
                  input.e(extractor.x.j = new byte[size], 0, size, false);
               }
            } else {
               extractor.e(id);
               MatroskaExtractor.Track track = extractor.x;
               int codecTag = track.h;
               // Only the two listed codec tags keep this payload in track.P; for every other
               // codec, skip() discards size bytes.
               if (codecTag != 1685485123 && codecTag != 1685480259) {
                  input.r(size, false);
               } else {
                  input.e(track.P = new byte[size], 0, size, false);
               }
            }
         } else if (extractor.J == 2) {
            MatroskaExtractor.Track track = (MatroskaExtractor.Track) tracks.get(extractor.P);
            if (extractor.S == 4 && "V_VP9".equals(track.c)) {
               w0.p_2 supplemental = extractor.p;
               supplemental.H(size);
               input.e(supplemental.a, 0, size, false);
            } else {
               input.r(size, false);
            }
         }
      } else {
         int blockState = extractor.J;
         w0.p_2 scratch = extractor.i;
         // In state 0, the track number is read as a varint of at most 8 bytes and its length is
         // stored in Q. L is reset and the scratch buffer cleared before the header is read.
         if (blockState == 0) {
            VarintReader varintReader = extractor.b;
            extractor.P = (int) varintReader.c(input, false, true, 8);
            extractor.Q = varintReader.c;
            extractor.L = -9223372036854775807L;
            extractor.J = 1;
            scratch.H(0);
         }

         MatroskaExtractor.Track track = (MatroskaExtractor.Track) tracks.get(extractor.P);
         if (track != null) {
            if (extractor.J == 1) {
               // l(input, n) is called with the needed header length before each scratch byte is
               // indexed. Here 3 covers the two timecode bytes and the flags byte, whose bits 1
               // and 2 give the lacing type 0 to 3.
               extractor.l(input, 3);
               int lacing = (scratch.a[2] & 6) >> 1;
               if (lacing == 0) {
                  extractor.N = 1;
                  int[] sizes = extractor.O;
                  if (sizes == null) {
                     sizes = new int[1];
                  } else if (sizes.length < 1) {
                     sizes = new int[Math.max(sizes.length * 2, 1)];
                  }

                  extractor.O = sizes;
                  // Without lacing there is one sample: the block size minus the track-number
                  // bytes and the 3 header bytes. With size 1000 and Q 1, that is 996.
                  sizes[0] = size - extractor.Q - 3;
               } else {
                  extractor.l(input, 4);
                  // The fourth header byte stores the sample count minus one, so values range from
                  // 1 to 256. The sizes array is reused, and it only grows (to the larger of
                  // double its length or the count) when too short.
                  int sampleCount = (scratch.a[3] & 0xff) + 1;
                  extractor.N = sampleCount;
                  int[] sizes = extractor.O;
                  if (sizes == null) {
                     sizes = new int[sampleCount];
                  } else if (sizes.length < sampleCount) {
                     sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                  }

                  extractor.O = sizes;
                  if (lacing != 2) {
                     if (lacing == 1) {
                        // Xiph lacing
                        int sampleIndex = 0;
                        int totalSize = 0;
                        int lastIndex;
                        while (true) {
                           lastIndex = extractor.N - 1;
                           if (sampleIndex >= lastIndex) {
                              break;
                           }

                           // Each size except the last is a run of bytes added together until a
                           // byte below 255 ends it, so bytes 255 and 10 give 265. headerSize
                           // advances one byte per lace byte read.
                           extractor.O[sampleIndex] = 0;
                           while (true) {
                              int nextHeaderSize = headerSize + 1;
                              extractor.l(input, nextHeaderSize);
                              int laceByte = scratch.a[headerSize] & 0xff;
                              int sampleSize = extractor.O[sampleIndex] += laceByte;
                              if (laceByte != 255) {
                                 totalSize += sampleSize;
                                 sampleIndex++;
                                 headerSize = nextHeaderSize;
                                 break;
                              }

                              headerSize = nextHeaderSize;
                           }
                        }

                        // The last sample takes whatever the block has left after the track
                        // number, the header and the other sizes.
                        extractor.O[lastIndex] = size - extractor.Q - headerSize - totalSize;
                     } else {
                        if (lacing != 3) {
                           throw E_2.a(null, "Unexpected lacing value: " + lacing);
                        }

                        // EBML lacing
                        int sampleIndex = 0;
                        int totalSize = 0;
                        int lastIndex;
                        while (true) {
                           lastIndex = extractor.N - 1;
                           if (sampleIndex >= lastIndex) {
                              break;
                           }

                           extractor.O[sampleIndex] = 0;
                           int offset = headerSize + 1;
                           extractor.l(input, offset);
                           // A first byte of zero has no length marker, which would mean a varint
                           // over 8 bytes, so it is rejected.
                           if (scratch.a[headerSize] == 0) {
                              throw E_2.a(null, "No valid varint length mask found");
                           }

                           int bit = 0;
                           long readValue;
                           while (true) {
                              if (bit >= 8) {
                                 readValue = 0L;
                                 headerSize = offset;
                                 break;
                              }

                              // Finds the highest set bit. Its position, bit, is the number of
                              // extra bytes, and the marker bit is cleared from the value.
                              int lengthMask = 1 << 7 - bit;
                              if ((scratch.a[headerSize] & lengthMask) == 0) {
                                 bit++;
                                 continue;
                              }

                              int end = offset + bit;
                              extractor.l(input, end);
                              readValue = scratch.a[headerSize] & 0xff & ~lengthMask;
                              for (; offset < end; offset++) {
                                 readValue = readValue << 8 | scratch.a[offset] & 0xff;
                              }

                              // Sizes after the first are signed differences stored with a bias of
                              // 2^(7*bit+6) - 1. For a one-byte value the bias is 63, so 0xBF (63)
                              // gives a difference of 0 and 0x81 (1) gives -62.
                              if (sampleIndex > 0) {
                                 readValue -= (1L << bit * 7 + 6) - 1L;
                              }

                              headerSize = end;
                              break;
                           }

                           // The decoded difference has to fit in an int before it is added to the
                           // previous sample's size.
                           if (readValue < -2147483648L || readValue > 2147483647L) {
                              throw E_2.a(null, "EBML lacing sample size out of range.");
                           }

                           int sampleSize = (int) readValue;
                           int[] laceSizes = extractor.O;
                           if (sampleIndex != 0) {
                              sampleSize += laceSizes[sampleIndex - 1];
                           }

                           laceSizes[sampleIndex] = sampleSize;
                           totalSize += sampleSize;
                           sampleIndex++;
                        }

                        extractor.O[lastIndex] = size - extractor.Q - headerSize - totalSize;
                     }
                  } else {
                     // Fixed-size lacing
                     int frameSize = size - extractor.Q - 4;
                     int frameCount = extractor.N;
                     Arrays.fill(sizes, 0, frameCount, frameSize / frameCount);
                  }
               }

               byte[] header = scratch.a;
               int highByte = header[0] << 8;
               // header[0] is a signed byte, so the relative timecode is a signed 16-bit value: FF
               // FE gives -2. It is converted by n and added to the cluster time E set by unsigned
               // id 231.
               int relativeTimecode = header[1] & 0xff | highByte;
               long clusterTimecode = extractor.E;
               extractor.K = extractor.n(relativeTimecode) + clusterTimecode;
               // R is 1 when the track's e (set by unsigned id 131) is 2, or when this is a 163
               // block with the top flag bit set. Otherwise it is 0.
               extractor.R = track.e != 2 && (id != 163 || (scratch.a[2] & 0x80) != 128) ? 0 : 1;
               extractor.J = 2;
               extractor.M = 0;
            }

            // For 163 blocks, each sample is written and committed at once. Its time is K plus M *
            // f / 1000, where f is set by unsigned id 2352003. With f = 20000 and M = 2, that adds
            // 40. The state then returns to 0.
            if (id == 163) {
               while (true) {
                  int sampleIndex = extractor.M;
                  if (sampleIndex >= extractor.N) {
                     break;
                  }

                  int written = extractor.o(input, track, extractor.O[sampleIndex], false);
                  long blockTime = extractor.K;
                  extractor.h(track, extractor.M * track.f / 1000 + blockTime, extractor.R, written, 0);
                  extractor.M++;
               }

               extractor.J = 0;
               return;
            }

            // For 161 blocks, o(..., true) writes each sample and its result replaces that
            // sample's entry in O. J stays at 2, so a later 165 element can still read this
            // block's additional data.
            while (true) {
               int sampleIndex = extractor.M;
               if (sampleIndex >= extractor.N) {
                  return;
               }

               int[] sampleSizes = extractor.O;
               sampleSizes[sampleIndex] = extractor.o(input, track, sampleSizes[sampleIndex], true);
               extractor.M++;
            }
         }

         // A block for an unknown track is skipped: its size minus the track-number bytes already
         // read. The state returns to 0.
         input.r(size - extractor.Q, false);
         extractor.J = 0;
      }
   }

   /**
    * Gives each item whose identifier is -1 a new negative id from the shared counter. With the
    * default constructor's -2 start, the first call gives -3, then -4, and so on, so a new id
    * never equals the -1 marker. Items that already have ids are left alone, and the list passed
    * in is changed and returned.
    */
   public List assignMissingIds(List list) {
      int count = list.size();
      for (int i = 0; i < count; i++) {
         navitems.NavItem item = (navitems.NavItem) list.get(i);
         if (item.identifier == -1L) {
            item.identifier = ((AtomicLong) this.target).decrementAndGet();
         }
      }

      return list;
   }

   public ElementHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * This instance is registered with sdkHandler's measurement listeners during construction, so
    * sdkHandler's target must be an l0_2.
    */
   public ElementHandler(ElementHandler sdkHandler, o2.e listener) {
      this.kind = 12;
      this.target = listener;
      sdkHandler.addMeasurementListener(new r4.b_2(this));
   }

   public ElementHandler() {
      this.kind = 3;
      // The counter used by assignMissingIds starts at -2.
      this.target = new AtomicLong(-2L);
   }

   public ElementHandler(WorkDatabase database) {
      this.kind = 10;
      // A null database throws here, before target is assigned.
      runtime.Intrinsics.checkNotNullParameter(database, "workDatabase");
      this.target = database;
   }

   public ElementHandler(Handler handler) {
      this.kind = 13;
      // Wraps the handler in the K.f_2 executor that deliverResponse posts its runnables to.
      this.target = new K.f_2(handler, 1);
   }

   public ElementHandler(androidx.media3.common.AudioAttributes serializedLink) {
      this.kind = 14;
      AudioAttributes.Builder builder = new AudioAttributes.Builder();
      // Builds platform AudioAttributes with content type 0, flags 0 and usage 1. The helper calls
      // below run only on SDK 29 or higher and on SDK 32 or higher.
      AudioAttributes.Builder configured = builder.setContentType(0).setFlags(0).setUsage(1);
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 29) {
         x0_2.l(configured);
      }

      if (sdkInt >= 32) {
         P.c_2.k(configured);
         P.c_2.e(configured);
      }

      this.target = configured.build();
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at run time and the original throwable
      // propagates. The RuntimeException return type lets callers write "throw sneakyThrow(t)" to
      // end a path.
      throw (T) thrown;
   }
}
