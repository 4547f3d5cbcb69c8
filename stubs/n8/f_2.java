// Stand-in for kotlin-reflect's JvmMetadataVersion under its R8 name that app/handler/CallbackHandler names; no members.
package n8;

public final class f_2 {
}
