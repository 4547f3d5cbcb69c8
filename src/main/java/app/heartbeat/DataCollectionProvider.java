/*
 * Supplies one of three objects on each get(), chosen by kind. Kind 0 gives a HeartBeatInfoStorage
 * for a Context and persistence key. Kind 1 gives a DataCollectionConfig whose enabled flag is
 * resolved from preferences and then from manifest metadata. Any other kind creates a component
 * from a ComponentRuntime and a Component. The owner and dependency fields hold untyped arguments
 * whose meaning depends on kind, so callers must pair them correctly or the casts in get() throw
 * ClassCastException. Nothing is cached, so every get() builds a new object.
 */
package app.heartbeat;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import app.container.ScopedContainer;
import app.datacollection.DataCollectionConfig;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage;
import com.google.firebase.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DataCollectionProvider implements Provider {
   public final int kind;
   public final Object owner;
   public final Object dependency;

   /**
    * Always kind 1. Here owner holds the Context and dependency holds the FirebaseApp.
    */
   public DataCollectionProvider(FirebaseApp instance, Context context) {
      this.kind = 1;
      this.dependency = instance;
      this.owner = context;
   }

   public DataCollectionProvider(int kind, Object owner, Object dependency) {
      this.kind = kind;
      this.owner = owner;
      this.dependency = dependency;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return new HeartBeatInfoStorage((Context)this.owner, (String)this.dependency);
      case 1:
         FirebaseApp instance = (FirebaseApp)this.dependency;
         String persistenceKey = instance.getPersistenceKey();
         Publisher publisher = (Publisher)instance.components.get(Publisher.class);
         Context baseContext = (Context)this.owner;
         DataCollectionConfig config = new DataCollectionConfig();
         // Device-protected storage makes the preference file readable before the user has
         // unlocked the device.
         Context storageContext = baseContext.createDeviceProtectedStorageContext();
         SharedPreferences prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
         boolean enabled = true;
         // A stored preference takes priority over manifest metadata; if neither holds the key,
         // enabled stays true.
         if (prefs.contains("firebase_data_collection_default_enabled")) {
            enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
         } else {
            try {
               PackageManager packageManager = storageContext.getPackageManager();
               if (packageManager != null) {
                  // 128 is PackageManager.GET_META_DATA; without it, applicationInfo.metaData
                  // would not be filled in.
                  ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                  if (applicationInfo != null) {
                     BaseBundle metaData = applicationInfo.metaData;
                     if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                        enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                     }
                  }
               }
            } catch (PackageManager.NameNotFoundException e) {
               // keep the default
            }
         }

         config.enabled = enabled;
         return config;
      default:
         ComponentRuntime container = (ComponentRuntime)this.owner;
         Component component = (Component)this.dependency;
         // The runtime is wrapped in a ScopedContainer bound to this component before its factory
         // runs.
         return component.factory.create(new ScopedContainer(component, container));
      }
   }
}
