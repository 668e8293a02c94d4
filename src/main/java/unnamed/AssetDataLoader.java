/*
 * Holds one of two configurations in shared Object fields, and the constructor used decides which.
 * The text constructor stores layout inputs so that refresh can cache a MultiParagraphIntrinsics
 * in name. The asset constructor stores an executor, a listener, a name and a file, and puts a
 * byte array chosen by SDK level into scope. openAssetStream and postEvent use that listener and
 * that executor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetDataLoader {
   public Serializable lastValue;
   public boolean closed;
   public final Object executor;
   public final Object listener;
   public Object name;
   public final Object file;
   public final Object scope;
   public Object mode;

   public AssetDataLoader(AnnotatedText2 text, DensityConversions density, FontResolver resolver, TextStyleBase style, List placeholders, boolean closed) {
      this.executor = text;
      this.listener = style;
      this.closed = closed;
      this.scope = density;
      this.mode = resolver;
      this.file = placeholders;
   }

   public AssetDataLoader(AssetManager manager, Executor executor, EventListener listener, String name, File file) {
      this.closed = false;
      this.executor = executor;
      this.listener = listener;
      this.name = name;
      this.file = file;
      byte[] version;
      // SDK 31 and above share one array and 28 to 30 share another. SDK 26 and 27 each have their
      // own, and any lower level leaves scope null.
      if(Build.VERSION.SDK_INT >= 31) {
         version = CoroutineLauncher.sdk31Bytes;
      } else {
         switch(Build.VERSION.SDK_INT) {
         case 26:
            version = CoroutineLauncher.sdk26Bytes;
            break;
         case 27:
            version = CoroutineLauncher.sdk27Bytes;
            break;
         case 28:
         case 29:
         case 30:
            version = CoroutineLauncher.sdk28Bytes;
            break;
         default:
            version = null;
         }
      }

      this.scope = version;
   }

   public void refresh(LayoutDirection direction) {
      MultiParagraphIntrinsics current = (MultiParagraphIntrinsics)this.name;
      // It rebuilds when nothing is cached, when the direction differs by identity from lastValue,
      // or when the cached intrinsics report that they need a refresh. Otherwise the cached object
      // is kept.
      if(current == null || direction != (LayoutDirection)this.lastValue || current.needsRefresh()) {
         this.lastValue = direction;
         AnnotatedText2 text = (AnnotatedText2)this.executor;
         TextStyleBase style = TextLayoutUtil.resolveDefaults((TextStyleBase)this.listener, direction);
         current = new MultiParagraphIntrinsics(text, (DensityConversions)this.scope, (FontResolver)this.mode, style, (List)this.file, this.closed);
      }

      this.name = current;
   }

   public FileInputStream openAssetStream(AssetManager manager, String path) throws IOException {
      try {
         return manager.openFd(path).createInputStream();
      } catch (FileNotFoundException e) {
         String message = e.getMessage();
         // openFd cannot open compressed assets, and that failure tells the listener to finish.
         // Every FileNotFoundException returns null instead of a stream.
         if(message != null && message.contains("compressed")) {
            ((EventListener)this.listener).finish();
         }
         return null;
      }
   }

   public void postEvent(int code, Serializable data) {
      ((Executor)this.executor).execute(new LoaderEvent(this, code, data, 1));
   }
}
