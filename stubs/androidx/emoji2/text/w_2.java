// Stand-in for AndroidX Emoji2's EmojiSpan (obfuscated name) that app.heartbeat.PdfViewHelper names as a span type.
package androidx.emoji2.text;

public interface w_2 {
}
