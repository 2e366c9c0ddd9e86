/*
 * History's records from the app's start: saved records (written through the app's own
 * repository, as a capture would save them) open in their detail, a card per reading; deleting
 * one, after its review, removes it with the records that depend on it and History's count
 * follows; History's results export and are handed out through SignalExportProvider, whose
 * content URI gives the file's bytes; an export of picked records with nothing picked is refused.
 * Then the rules under it:
 * each format's rows and escaping, and the descendant delete down the whole tree.
 */
package com.norveren.signalstation;

import static com.norveren.signalstation.AskTest.state;
import static com.norveren.signalstation.AskTest.until;
import static com.norveren.signalstation.MainActivityTest.find;
import static com.norveren.signalstation.MainActivityTest.tap;
import static com.norveren.signalstation.MainActivityTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.Json;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppService;
import unnamed.CaptureSnapshot;
import unnamed.CellRecord;
import unnamed.EncryptedSignalRepository;
import unnamed.EvidenceTag;
import unnamed.ExportFilesKt;
import unnamed.ExportSettings;
import unnamed.HistoryActionsKt;
import unnamed.HistoryExporter;
import unnamed.LocationViewModel;
import unnamed.OwnerView;
import unnamed.PageRequest;
import unnamed.ScreenActions;
import unnamed.SignalState;

/**
 * Each test builds MainActivity fresh and takes the LocationViewModel from
 * SignalApplication.signalRepository(). Records are written through the repository's upsertRecord
 * inside runBlocking, so they are stored before the screen or the view model is asked about them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HistoryRecordsTest {
    /**
     * Fixed once per class load. Every record's time is an offset from it, so the records' order
     * is known, and the expected CSV rows can format the same instants with Instant.ofEpochMilli.
     */
    private static final long NOW = System.currentTimeMillis();

    @Before
    public void keyStore() {
        // Installed before each test, ahead of building the activity whose repository the test
        // reads and writes.
        standin.AndroidKeyStoreProvider.install();
    }

    @Test
    public void aRecordOpensIsDeletedWithItsDescendantsAndHistoryExportsThroughTheProvider() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationViewModel viewModel = ((SignalApplication) activity.getApplication()).signalRepository();
        // The scan holds a Wi-Fi reading and a Bluetooth one, which has no unit (as ContextCapture saves them).
        save(viewModel, record("kitchen", "Kitchen scan", "Two networks", NOW - 3000,
                Arrays.asList(reading("wifi", "Home", "dBm", -48.0), reading("bluetooth", "Headphones", null, null))));
        // Its parent is kitchen, so deleting kitchen must also remove this answer.
        save(viewModel, record("answer", "Which network is strongest?", "Home-5G", NOW - 2000, "kitchen"));
        save(viewModel, record("hall", "Hall scan", "One network", NOW - 1000));
        ShadowLooper.idleMainLooper();
        OwnerView owner = find(activity.getWindow().getDecorView());
        tap(owner, "Start");
        tap(owner, "History");
        // Three records saved and none selected: kitchen, answer and hall.
        until(() -> texts(owner.root).contains("3 results \u00b7 0 selected"));

        // The record opens in its detail with its fields.
        tap(owner, "Kitchen scan");
        List<String> detail = texts(owner.root);
        assertTrue(detail.toString(), detail.contains("Two networks") && detail.contains("Newer") && detail.contains("Ask about this"));
        // The level -48.0 with unit dBm is shown as -48 dBm, without a decimal part, and the card
        // header counts both readings.
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("Record kitchen \u00b7 2 readings", "-48 dBm", "Bluetooth devices", "Headphones")));

        // Delete puts it up for review; Delete there removes it with the answer made from it.
        tap(owner, "Delete");
        until(() -> state(viewModel).deletionPreview != null);
        List<String> review = texts(owner.root);
        // The review heading counts only the record asked for, 1, even though the answer made from
        // it is removed along with it, as the two assertNull checks below show.
        assertTrue(review.toString(), review.contains("Delete 1 record?") && review.contains("Kitchen scan"));
        // This tap hits the review's own Delete button, which confirms the deletion.
        tap(owner, "Delete");
        until(() -> !state(viewModel).busy && state(viewModel).deletionPreview == null);
        assertNull(get(viewModel.repository(), "kitchen"));
        assertNull(get(viewModel.repository(), "answer"));
        tap(owner, "History");
        // Only hall is left after kitchen and its answer are deleted.
        until(() -> texts(owner.root).contains("1 result \u00b7 0 selected"));

        // The results shown export as CSV, shared through the export provider: the content URI
        // gives the file's bytes.
        Application app = activity.getApplication();
        tap(owner, "More actions");
        tap(owner, "Results as CSV");
        // A one-element array, so the lambda passed to until can store the intent it found; a Java
        // lambda cannot assign a captured local.
        Intent[] chooser = {null};
        // getNextStartedActivity removes the intent it returns. The started intent is a chooser
        // that wraps the send intent in EXTRA_INTENT, which holds the content URI in EXTRA_STREAM.
        until(() -> (chooser[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".signal-export", uri.getAuthority());
        assertEquals("text/csv", app.getContentResolver().getType(uri));
        // The exported file sits in cache/signal-export under the URI's last path segment.
        // Matching its bytes with what the resolver returns shows that the provider serves that
        // file unchanged.
        File file = new File(new File(app.getCacheDir(), "signal-export"), uri.getLastPathSegment());
        byte[] shared;
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            shared = in.readAllBytes();
        }
        assertArrayEquals(Files.readAllBytes(file.toPath()), shared);
        String csv = new String(shared, StandardCharsets.UTF_8);
        // The CSV has a row for hall but none for the deleted kitchen record.
        assertTrue(csv, csv.contains("hall,") && !csv.contains("kitchen,"));

        // Exporting picked records with nothing picked is refused: no file, and the status says so.
        tap(owner, "Picked as JSON");
        until(() -> "Selection changed or could not be exported. Refresh history and try again.".equals(state(viewModel).status));
        // No chooser was started, because the earlier one was already taken by
        // getNextStartedActivity above.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        // Picked, the record exports as Markdown, shared the same way.
        tap(owner, "Pick all 1");
        tap(owner, "Picked as Markdown");
        until(() -> (chooser[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        Uri picked = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("text/markdown", app.getContentResolver().getType(picked));
        try (InputStream in = app.getContentResolver().openInputStream(picked)) {
            String markdown = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The header counts the picked records, and each record becomes a level-two heading
            // followed by its summary.
            assertTrue(markdown, markdown.startsWith("# Selected history\n\n1 of 1 selected records") && markdown.contains("## Hall scan\n\nOne network"));
        }
    }

    @Test
    public void eachFormatWritesTheScopesRowsWithTheirEscaping() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationViewModel viewModel = ((SignalApplication) activity.getApplication()).signalRepository();
        save(viewModel, record("a", "Office, \"east\"", "=SUM(A1)", NOW - 2000));
        save(viewModel, record("b", "Line\nbreak", "-70 dBm", NOW - 1000));
        save(viewModel, record("c", "Out of scope", "", NOW - 500));
        // The list of ids a and b limits the export, which is why record c, Out of scope, appears
        // in no format.
        CaptureSnapshot scope = new CaptureSnapshot("", "", "", "", "", Collections.emptySet(), Collections.emptySet(), "", "", "",
                Collections.emptySet(), Collections.emptySet(), 0, 0, Collections.emptySet(), Arrays.asList("a", "b"), false);

        // The flags select the format: csv true gives CSV, markdown true gives Markdown, and both
        // false gives JSON.
        String csv = read(export(viewModel, true, false, scope));
        // Rows come in saved order, a before b. A title holding a comma, quote or line break is
        // wrapped in quotes, with each inner quote doubled. A summary starting with = or - gets a
        // leading apostrophe, so '=SUM(A1) is written rather than a formula. The five trailing
        // columns are empty.
        assertEquals("id,saved,kind,title,summary,detail,provider,model,sources,memories\n"
                + "a," + java.time.Instant.ofEpochMilli(NOW - 2000) + ",capture,\"Office, \"\"east\"\"\",'=SUM(A1),,,,,\n"
                + "b," + java.time.Instant.ofEpochMilli(NOW - 1000) + ",capture,\"Line\nbreak\",'-70 dBm,,,,,\n", csv);

        String markdown = read(export(viewModel, false, true, scope));
        // Markdown writes the text as it is, with no quoting and no apostrophe before =SUM(A1).
        assertTrue(markdown, markdown.startsWith("## Office, \"east\"\n\n=SUM(A1)\n\nRecord: a; saved "));
        assertTrue(markdown, markdown.contains("## Line\nbreak\n\n-70 dBm\n\nRecord: b; saved ") && !markdown.contains("Out of scope"));
        // The empty saved-questions list is written as [], and the Memory section follows even
        // when no memories exist.
        assertTrue(markdown, markdown.contains("## Saved questions\n\n[]\n\n## Memory\n\n"));

        // JSON keeps the text as it is, quotes and line breaks escaped by the encoder.
        JsonObject json = (JsonObject) Json.Default.parseToJsonElement(read(export(viewModel, false, false, scope)));
        // getContent returns the primitive's text, so the version compares as the string 3.
        assertEquals("3", JsonElementKt.getJsonPrimitive(json.get("schemaVersion")).getContent());
        JsonArray records = (JsonArray) json.get("records");
        assertEquals(2, records.size());
        assertEquals("Office, \"east\"", field(records.get(0), "title"));
        assertEquals("Line\nbreak", field(records.get(1), "title"));
        assertEquals(0, ((JsonArray) json.get("memories")).size());

        // The picked records' export: the same rows for the picked ids, in the order picked.
        ExportSettings picked = new ExportSettings(new LinkedHashSet<>(Arrays.asList("b", "a")),
                new PageRequest("", "", "2026-01-01", "2026-12-31", Collections.emptySet(), "UTC"), Collections.emptyList());
        String pickedCsv = read(exportPicked(viewModel, picked, true, false));
        assertEquals("id,saved,kind,title,summary,detail,provider,model,sources,memories\n"
                + "b," + java.time.Instant.ofEpochMilli(NOW - 1000) + ",capture,\"Line\nbreak\",'-70 dBm,,,,,\n"
                + "a," + java.time.Instant.ofEpochMilli(NOW - 2000) + ",capture,\"Office, \"\"east\"\"\",'=SUM(A1),,,,,\n", pickedCsv);
        String pickedMarkdown = read(exportPicked(viewModel, picked, false, true));
        // With nothing excluded, the header reads 2 of 2 and 0 excluded, and b's section comes
        // before a's.
        assertTrue(pickedMarkdown, pickedMarkdown.startsWith("# Selected history\n\n2 of 2 selected records; 0 excluded under current"
                + " sources or evidence eligibility. Saved-date range: 2026-01-01 through 2026-12-31.\n\n")
                && pickedMarkdown.indexOf("## Line\nbreak\n\n-70 dBm") < pickedMarkdown.indexOf("## Office, \"east\"\n\n=SUM(A1)"));
        JsonObject pickedJson = (JsonObject) Json.Default.parseToJsonElement(read(exportPicked(viewModel, picked, false, false)));
        JsonArray pickedRecords = (JsonArray) pickedJson.get("records");
        assertEquals(2, pickedRecords.size());
        assertEquals("b", field(pickedRecords.get(0), "id"));
        assertEquals("Office, \"east\"", field(pickedRecords.get(1), "title"));
    }

    @Test
    public void deletingARecordTakesEveryDescendantAndLeavesTheRestUntilEverythingIsDeleted() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationViewModel viewModel = ((SignalApplication) activity.getApplication()).signalRepository();
        EncryptedSignalRepository repository = viewModel.repository();
        save(viewModel, record("root", "Root", "", NOW - 4000));
        save(viewModel, record("child", "Child", "", NOW - 3000, "root"));
        save(viewModel, record("grandchild", "Grandchild", "", NOW - 2000, "child"));
        save(viewModel, record("other", "Other", "", NOW - 1000));
        ShadowLooper.idleMainLooper();

        // Only root is named, yet the confirmed deletion removes all three records in the chain,
        // and the status counts 3.
        ScreenActions.deleteRecords(viewModel, Collections.singleton("root"));
        until(() -> state(viewModel).deletionPreview != null);
        viewModel.confirmDeletion();
        until(() -> !state(viewModel).busy && state(viewModel).deletionPreview == null);
        assertNull(get(repository, "root"));
        assertNull(get(repository, "child"));
        assertNull(get(repository, "grandchild"));
        assertEquals("Other", get(repository, "other").title);
        assertEquals("Deleted 3 items.", state(viewModel).status);

        // Keep drops the review and deletes nothing.
        ScreenActions.deleteRecords(viewModel, Collections.singleton("other"));
        until(() -> state(viewModel).deletionPreview != null);
        // other has no descendants, so the review holds only its own key.
        assertEquals(Collections.singleton("other"), state(viewModel).deletionPreview.keys);
        // Cancelling clears the review at once, so the check that follows needs no wait.
        viewModel.cancelDeletion();
        assertNull(state(viewModel).deletionPreview);
        assertEquals("Other", get(repository, "other").title);

        // Deleting everything takes every saved record.
        ScreenActions.deleteAll(viewModel);
        // deleteAll sets up a review of every record, and confirming it removes other, the last
        // one left.
        viewModel.confirmDeletion();
        until(() -> !state(viewModel).busy && state(viewModel).deletionPreview == null);
        assertNull(get(repository, "other"));
    }

    private static String field(JsonElement record, String name) {
        // getContent gives the string without its JSON quotes, so titles compare with their raw
        // quote and line-break characters.
        return JsonElementKt.getJsonPrimitive(((JsonObject) record).get(name)).getContent();
    }

    private static File export(AppService viewModel, boolean csv, boolean markdown, CaptureSnapshot scope) throws Exception {
        // runBlocking with an empty context bridges to the suspend invoke; the lambda hands the
        // continuation c through as its last argument.
        return (File) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new HistoryExporter(viewModel, csv, markdown, scope).invoke(c));
    }

    private static File exportPicked(LocationViewModel viewModel, ExportSettings picked, boolean csv, boolean markdown) throws Exception {
        // Uses the view model's current settings and a no-op callback; the flags select the format
        // as in export.
        return (File) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> ExportFilesKt.buildExport(viewModel, picked, state(viewModel).settings, csv, markdown, () -> kotlin.Unit.INSTANCE, c));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static CellRecord record(String id, String title, String summary, long at, String... parents) {
        // Records made without readings get an empty evidence list.
        return record(id, title, summary, at, Collections.emptyList(), parents);
    }

    private static CellRecord record(String id, String title, String summary, long at, List<EvidenceTag> evidence, String... parents) {
        // Every record has kind capture and status ready, matching the CSV's kind column. The
        // parent ids go in as a list, and the delete tests walk that list for descendants.
        return new CellRecord(id, "", at, title, summary, "", "", "", null, null, evidence, null, Collections.emptyList(),
                "capture", null, "", Collections.emptyMap(), "", Collections.emptyList(), Collections.emptyList(), null, "ready",
                Arrays.asList(parents), Collections.emptySet(), "", "", null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList());
    }

    private static void save(AppService viewModel, CellRecord record) throws Exception {
        // Blocks until the upsert finishes, so the record is stored before the next step runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> viewModel.repository().upsertRecord(record, c));
    }

    private static CellRecord get(EncryptedSignalRepository repository, String id) throws Exception {
        // Returns null once a record is deleted, which the assertNull checks rely on.
        return (CellRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.getMessage(id, c));
    }

    private static EvidenceTag reading(String kind, String value, String unit, Double level) {
        // Origin phone, and both timestamps are NOW - 3000, the kitchen scan's time. The unit goes
        // fourth and the level fourteenth, and both may be null.
        return new EvidenceTag(kind, "phone", value, unit, NOW - 3000, NOW - 3000, null, null, null, null, null, null, null, level, null,
                null, null, Collections.emptyMap(), null, null, null, null);
    }
}
