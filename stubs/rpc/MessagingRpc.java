// Stand-in for an internal type of Firebase Messaging (its GMS RPC) that app.callbacks.DispatchCallback names.
package rpc;

public class MessagingRpc {
}
