/*
 * Builds instances for a ScopedContainer using one of three recipes, chosen by the kind passed at
 * construction. Kind 0 assembles a HeartbeatController from the container's Context, the
 * FirebaseApp persistence key, the set of PdfViewHelper providers, a UserAgentPublisher provider
 * and an Executor looked up by the stored qualified type. Kind 1 goes to the messaging registrar
 * and every other kind to the remote-config registrar, each receiving the same qualified type and
 * container.
 */
package app.heartbeat;

import app.components.InstanceFactory;
import app.components.QualifiedType;
import app.container.ScopedContainer;
import com.google.firebase.FirebaseApp;
import com.google.firebase.platforminfo.UserAgentPublisher;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements InstanceFactory {
   public final int kind;
   public final QualifiedType factory;

   public ComponentFactory(QualifiedType factory, int kind) {
      this.kind = kind;
      this.factory = factory;
   }

   @Override
   public final Object create(ScopedContainer container) {
      switch(this.kind) {
      case 0:
         return new HeartbeatController((Context)container.get(Context.class), ((FirebaseApp)container.get(FirebaseApp.class)).getPersistenceKey(), container.setOfProviders(QualifiedType.of(PdfViewHelper.class)), container.getProvider(UserAgentPublisher.class), (Executor)container.getQualified(this.factory));
      case 1:
         return FirebaseMessagingRegistrar.a(this.factory, container);
      default:
         return RemoteConfigRegistrar.a(this.factory, container);
      }
   }
}
