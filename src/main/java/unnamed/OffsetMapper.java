/*
 * Maps a selection endpoint to a value computed from the current text layout for one selectable,
 * identified by selectableId. Layout and coordinates are fetched on demand from the two Action
 * providers. mapOffset returns a fixed sentinel when the endpoint belongs to another selectable,
 * when coordinates are missing or not attached, or when there is no layout. lineIndexFor caches
 * its result per layout object under lock, so repeated calls with the same layout skip the line
 * search.
 */
package unnamed;

public final class OffsetMapper {
    public final long selectableId;
    public final Action coordinatesProvider;
    public final Action layoutResultProvider;
    public final OffsetMapper lock;
    public fm5 lastLayoutResult;
    public int lastVisibleOffset;

    public OffsetMapper(long selectableId, Action coordinatesProvider, Action layoutResultProvider) {
        this.selectableId = selectableId;
        this.coordinatesProvider = coordinatesProvider;
        this.layoutResultProvider = layoutResultProvider;
        this.lock = this;
        this.lastVisibleOffset = -1;
    }

    /**
     * The start endpoint is checked when isStart is true and the end one otherwise; the other
     * endpoint's selectable is ignored.
     */
    public final long mapOffset(rf4 selection, boolean isStart) {
        qf4 end = selection.b;
        qf4 start = selection.a;
        boolean otherSelectable = (isStart && start.c != this.selectableId) || (!isStart && end.c != this.selectableId);
        if (!otherSelectable && currentParagraph() != null) {
            fm5 layoutResult = (fm5) this.layoutResultProvider.h();
            if (layoutResult != null) {
                // The endpoint offset is passed to is6.e together with 0 and the cached value from
                // lineIndexFor.
                return do6.d(layoutResult, is6.e(isStart ? start.b : end.b, 0, lineIndexFor(layoutResult)), isStart, selection.c);
            }
            return 9205357640488583168L;
        }
        return 9205357640488583168L;
    }

    public final vj getText() {
        fm5 layoutResult = (fm5) this.layoutResultProvider.h();
        // Falls back to an empty vj when no layout is available.
        return layoutResult == null ? new vj("") : layoutResult.a.a;
    }

    public final int lineIndexFor(fm5 layoutResult) {
        int i;
        synchronized (this.lock) {
            // Compared by identity, so a new layout object forces a recompute even if it is equal
            // to the old one.
            if (this.lastLayoutResult != layoutResult) {
                s63 paragraphs = layoutResult.b;
                long j = layoutResult.c;
                // Only the low 32 bits of c are used as height.
                int height = (int) (j & 4294967295L);
                boolean overflowed = paragraphs.c;
                int lineIndex = 0;
                if ((overflowed || height < paragraphs.e) && !overflowed) {
                    int lineForHeight = paragraphs.e(height);
                    int lastLine = layoutResult.b.f - 1;
                    int line = lineForHeight > lastLine ? lastLine : lineForHeight;
                    // Step back to the last line that starts above the visible height
                    while (true) {
                        if (line >= 0) {
                            if (layoutResult.b.f(line) < ((int) (j & 4294967295L))) {
                                break;
                            }
                            line--;
                        } else {
                            line = 0;
                            break;
                        }
                    }
                    lineIndex = line;
                } else {
                    lineIndex = paragraphs.f - 1;
                }
                this.lastVisibleOffset = layoutResult.b.c(lineIndex, true);
                this.lastLayoutResult = layoutResult;
            }
            i = this.lastVisibleOffset;
        }
        return i;
    }

    public final zi2 currentParagraph() {
        zi2 coordinates = (zi2) this.coordinatesProvider.h();
        if (coordinates != null && coordinates.A()) {
            return coordinates;
        }
        return null;
    }
}
