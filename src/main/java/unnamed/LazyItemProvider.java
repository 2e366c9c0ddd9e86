/*
 * Adapts an ItemProvider to LazyItemSource. Count and keys come from the provider, while items are
 * looked up first in the GroupWindow's key window and otherwise fetched from the provider.
 * RenderItem emits each item inside a restartable composer group. Equality and hash depend only on
 * itemProvider, so instances with different scopes or windows compare equal when their providers
 * do.
 */
package unnamed;

public final class LazyItemProvider implements LazyItemSource {

   public final ItemScope itemScope;
   public final ItemProvider itemProvider;
   public final ListItemScope intervalContentState;
   public final GroupWindow itemContentFactory;

   public LazyItemProvider(ItemScope itemScope, ItemProvider itemProvider, ListItemScope intervalContentState, GroupWindow itemContentFactory) {
      this.itemScope = itemScope;
      this.itemProvider = itemProvider;
      this.intervalContentState = intervalContentState;
      this.itemContentFactory = itemContentFactory;
   }

   @Override
   public final int getItemCount() {
      return this.itemProvider.getIntervals().size;
   }

   @Override
   public final Object getItem(int index) {
      GroupWindow window = this.itemContentFactory;
      Object[] keys = (Object[]) window.keys;
      // With firstIndex 10, index 12 reads keys[2]. Index 9 gives offset -1 and falls back to the
      // provider, as does a null slot.
      int offset = index - window.firstIndex;
      Object item;
      if (offset >= 0 && offset < keys.length) {
         item = keys[offset];
      } else {
         item = null;
      }
      if (item == null) {
         return this.itemProvider.getItemAt(index);
      }
      return item;
   }

   @Override
   public final Object getKey(int index) {
      return this.itemProvider.getKey(index);
   }

   @Override
   public final void RenderItem(int index, Object key, ComposerState composer, int changed) {
      composer.startRestartGroup(-462424778);
      // Each input adds 4, 32 or 256 when changed and 2, 16 or 128 when unchanged.
      int dirty = (composer.changedInt(index) ? 4 : 2) | changed | (composer.changed(key) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
      // Rendering may be skipped only when bit 0 is clear and all three inputs report unchanged
      // (bits 2, 16 and 128 set).
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         ItemHost.render(key, index, this.itemScope.itemState, ComposableLambdas.create(-824725566, new ItemContentLambda(index, 2, this), composer), composer, dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The registered block re-runs this item with the same index, key and flags when the
         // scope is invalidated.
         scope.block = new RestartLambda(this, index, key, changed, 7);
      }
   }

   @Override
   public final int getIndexOf(Object key) {
      return this.itemContentFactory.getIndexOf(key);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LazyItemProvider)) {
         return false;
      }
      ItemProvider otherProvider = ((LazyItemProvider) other).itemProvider;
      return Equality.areEqual(this.itemProvider, otherProvider);
   }

   @Override
   public final int hashCode() {
      return this.itemProvider.hashCode();
   }
}
