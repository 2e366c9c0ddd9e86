/*
 * Walks a hash trie depth first, keeping one qr5 cursor per level in nodes; each cursor holds a
 * buffer, a limit of entry slots and a position. Mode 0 works on TrieNode trees and mode 1 on pr5
 * trees with the same logic. Each next returns the element at the current level's cursor, then
 * advances to the next level that still has entries, descending into child nodes stored after the
 * entry slots and climbing back when a subtree is used up.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, yc2 {
   public final int mode;
   public final Object[] nodes;
   public boolean hasMore;
   public int level;

   public TrieIterator(TrieNode collection, qr5[] nodes) {
      this.mode = 0;
      this.nodes = nodes;
      this.hasMore = true;
      qr5 first = nodes[0];
      first.l = collection.d;
      // Entry slots come in pairs per set bitmap bit: a bitmap with three bits set gives a limit
      // of 6, so slots 0 to 5 are entries and any child nodes follow from slot 6.
      first.m = Integer.bitCount(collection.a) * 2;
      first.n = 0;
      this.level = 0;
      // Positions the cursors on the first entry, or clears hasMore for a tree that has none.
      this.advanceCollection();
   }

   public TrieIterator(pr5 root, qr5[] steps) {
      this.mode = 1;
      this.nodes = steps;
      this.hasMore = true;
      steps[0].a(root.d, Integer.bitCount(root.a) * 2, 0);
      this.level = 0;
      this.advanceSimple();
   }

   public int descendBranch(int index) {
      qr5[] nodeList = (qr5[]) this.nodes;
      qr5 current = nodeList[index];
      int position = current.n;
      // A cursor still inside its entry slots stops the descent; otherwise its position points at
      // a child node, whose buffer seeds the next level's cursor at position 0 before recursing,
      // and -1 means the position has run past the buffer.
      if (position < current.m) {
         return index;
      }

      int offset;
      Object[] buffer = current.l;
      if (position < buffer.length) {
         TrieNode childNode = (TrieNode) buffer[position];
         qr5 element = nodeList[index + 1];
         Object[] block = childNode.d;
         // the deepest level takes the whole buffer
         if (index == 6) {
            // Depth 6 fills cursor 7, so nodes must hold at least eight cursors; that cursor's
            // limit equals its buffer length, so the descent never goes past it.
            element.l = block;
            element.m = block.length;
            element.n = 0;
         } else {
            element.l = block;
            element.m = Integer.bitCount(childNode.a) * 2;
            element.n = 0;
         }

         offset = this.descendBranch(index + 1);
      } else {
         offset = -1;
      }

      return offset;
   }

   public int descendNode(int index) {
      qr5[] nodeList = (qr5[]) this.nodes;
      qr5 current = nodeList[index];
      int position = current.n;
      if (position < current.m) {
         return index;
      }

      int result;
      Object[] buffer = current.l;
      if (position < buffer.length) {
         pr5 childNode = (pr5) buffer[position];
         // the deepest level takes the whole buffer
         if (index == 6) {
            Object[] block = childNode.d;
            nodeList[index + 1].a(block, block.length, 0);
         } else {
            nodeList[index + 1].a(childNode.d, Integer.bitCount(childNode.a) * 2, 0);
         }

         result = this.descendNode(index + 1);
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public final boolean hasNext() {
      switch (this.mode) {
         case 0:
            return this.hasMore;
         default:
            return this.hasMore;
      }
   }

   public void advanceCollection() {
      qr5[] nodeList = (qr5[]) this.nodes;
      int levelIndex = this.level;
      qr5 currentNode = nodeList[levelIndex];
      if (currentNode.n < currentNode.m) {
         return;
      }

      for (; -1 < levelIndex; --levelIndex) {
         int nextLevel = this.descendBranch(levelIndex);
         if (nextLevel == -1) {
            qr5 node = nodeList[levelIndex];
            // A -1 here came from a used-up child subtree, so moving this cursor one slot on and
            // retrying tries the next sibling child.
            if (node.n < node.l.length) {
               node.n++;
               nextLevel = this.descendBranch(levelIndex);
            }
         }

         if (nextLevel != -1) {
            this.level = nextLevel;
            return;
         }

         if (levelIndex > 0) {
            // When this level is used up too, the parent's position moves past it and this cursor
            // is reset to the empty node's buffer before the loop climbs one level.
            nodeList[levelIndex - 1].n++;
         }

         qr5 emptied = nodeList[levelIndex];
         emptied.l = TrieNode.e.d;
         emptied.m = 0;
         emptied.n = 0;
      }

      // Reached only after level 0 is used up as well.
      this.hasMore = false;
   }

   public void advanceSimple() {
      qr5[] nodeList = (qr5[]) this.nodes;
      int levelIndex = this.level;
      qr5 currentNode = nodeList[levelIndex];
      if (currentNode.n < currentNode.m) {
         return;
      }

      while (-1 < levelIndex) {
         int nextLevel = this.descendNode(levelIndex);
         if (nextLevel == -1) {
            qr5 node = nodeList[levelIndex];
            if (node.n < node.l.length) {
               node.n++;
               nextLevel = this.descendNode(levelIndex);
            }
         }

         if (nextLevel != -1) {
            this.level = nextLevel;
            return;
         }

         if (levelIndex > 0) {
            nodeList[levelIndex - 1].n++;
         }

         nodeList[levelIndex].a(pr5.e.d, 0, 0);
         levelIndex--;
      }

      this.hasMore = false;
   }

   @Override
   public Object next() {
      switch (this.mode) {
         case 0:
            Object element;
            if (!this.hasMore) {
               m92.q();
               element = null;
            } else {
               element = ((qr5[])this.nodes)[this.level].next();
               this.advanceCollection();
            }

            return element;
         default:
            Object value = null;
            if (!this.hasMore) {
               m92.q();
            } else {
               value = ((qr5[])this.nodes)[this.level].next();
               this.advanceSimple();
            }

            return value;
      }
   }

   @Override
   public void remove() {
      switch (this.mode) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
