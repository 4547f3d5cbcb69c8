/*
 * Delivers each incoming push message to the shared controller; while LightInitializer.hook is
 * still null, the message is dropped.
 */
package com.example.light.components

import com.example.light.auto.LightInitializer
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/** The app's Firebase Messaging service: hands each push message to the app's controller. */
class FcmService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        LightInitializer.hook?.onReceiveFcm(this, message)
    }
}
