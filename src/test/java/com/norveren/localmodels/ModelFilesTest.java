/*
 * Checks under Robolectric which model file the app counts as present, how that file is labelled,
 * how a picked file is imported and how the model files are deleted. setUp builds a ModelFiles for
 * the app and a ModelOwner whose file manager gets that directory, the controller's import file
 * and a ".part" file beside it. Every check goes through operation, which runs one owner file
 * operation to its end with runBlocking. The delete test stores a waiting download and schedules
 * its job before deleting, then cancels the job and deletes again.
 */
package com.norveren.localmodels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ModelController;
import unnamed.ModelException;
import unnamed.ModelFileManager;
import unnamed.ModelFileOperationCoroutine;
import unnamed.ModelFiles;
import unnamed.ModelOwner;
import unnamed.MutableState;
import unnamed.SwitchLambda;

/**
 * The model file the app keeps: a picked file imported through the setup screen's import action
 * (SwitchLambda 26, ModelTask), which model the file operations count as present and how they are
 * labelled, and deleting the files, refused while a download is under way.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelFilesTest {
    private Application app;
    private ModelFiles files;
    private ModelOwner owner;
    /**
     * Shared with the import action, which writes its outcome here; it starts as null and is read
     * only after the import returns.
     */
    private final MutableState message = new MutableState(null);

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        files = new ModelFiles(app);
        // A controller with a null scope is built only for its importFile path, so the owner
        // watches the very file the import later writes.
        File imported = new ModelController(app, null).importFile;
        owner = new ModelOwner(app, new ModelFileManager(files.directory, imported,
                new File(imported.getParentFile(), imported.getName() + ".part")), new MutableState(null));
    }

    /** Runs one of the owner's file operations (0 file, 1 present, 2 label, 3 delete) as a coroutine. */
    @SuppressWarnings("unchecked")
    private Object operation(int kind) throws InterruptedException {
        // The result's type depends on kind, as the tests read it: a File, a Boolean, a label
        // String or null, or Unit.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new ModelFileOperationCoroutine(owner, null, kind));
    }

    /** The setup screen's import: the picked file's Uri handed to the import action in a scope. */
    @SuppressWarnings("unchecked")
    private ModelController importPicked(Uri picked) throws InterruptedException {
        // A one-element array lets the lambda hand the controller out, since a Java lambda can
        // only capture effectively final locals.
        ModelController[] controller = new ModelController[1];
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<CoroutineScope, Object, Object>) (scope, continuation) -> {
            controller[0] = new ModelController(app, scope);
            // G runs inside the runBlocking block, and runBlocking waits for any coroutine started
            // in its scope, so the import has finished before the assertions read message.
            new SwitchLambda(26, controller[0], message).G(picked);
            return Unit.INSTANCE;
        });
        return controller[0];
    }

    private static void write(File file, byte[] data) throws Exception {
        // The mkdirs result is ignored because it is false when the directory already exists.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    @Test
    public void anImportedModelIsUsedUntilADownloadedOneIsThere() throws Exception {
        // On a fresh app nothing counts as present, so the label is null.
        assertEquals(Boolean.FALSE, operation(1));
        assertNull(operation(2));

        // The pattern (i * 17 + 1, cut to a byte) varies from byte to byte, so a copy that drops
        // or reorders bytes fails the array comparison; the length appears in the message as
        // 70000.
        byte[] weights = new byte[70_000];
        for (int i = 0; i < weights.length; i++) {
            weights[i] = (byte) (i * 17 + 1);
        }
        File picked = new File(app.getCacheDir(), "picked.litertlm");
        write(picked, weights);
        ModelController controller = importPicked(Uri.fromFile(picked));

        assertEquals("Model imported (70000 bytes).", message.getValue());
        assertEquals(Boolean.FALSE, controller.busy.getValue());
        assertArrayEquals(weights, Files.readAllBytes(controller.importFile.toPath()));
        // The test requires that no ".part" file is left next to the import file once the import
        // is done.
        assertFalse(new File(controller.importFile.getPath() + ".part").exists());
        assertEquals(controller.importFile, operation(0));
        assertEquals("Imported model", operation(2));

        // A downloaded model, even only three bytes long, is chosen over the imported one that is
        // still on disk, and the label follows it.
        write(files.modelFile, new byte[] {1, 2, 3});
        assertEquals(files.modelFile, operation(0));
        assertEquals("Gemma 4 E2B", operation(2));
    }

    @Test
    public void deleteWaitsForTheDownloadThenRemovesEveryModelFile() throws Exception {
        // Six files: the imported file, its ".part", the downloaded, partial and verified files,
        // and a ".new" beside the verified one, each written with one byte.
        File imported = owner.modelManager.tertiary;
        File[] all = {imported, owner.modelManager.quaternary, files.modelFile, files.partialFile, files.verifiedFile,
                new File(files.directory, files.verifiedFile.getName() + ".new")};
        for (File file : all) {
            write(file, new byte[] {9});
        }
        // A download waiting for the network between tries: its state is stored and its job pending.
        SharedPreferences state = app.getSharedPreferences("model_download", 0);
        state.edit().putString("state", "WAITING_FOR_NETWORK").putLong("bytes", 1L).putLong("total", 2588147712L).apply();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        scheduler.schedule(new JobInfo.Builder(ModelDownloadJobService.JOB_ID,
                new ComponentName(app, ModelDownloadJobService.class)).build());

        try {
            // A refusal must throw ModelException out of runBlocking; the AssertionError on the
            // next line is an Error, not an Exception, so the catch below does not swallow it.
            operation(3);
            throw new AssertionError("deleted the model files during a download");
        } catch (Exception refused) {
            assertTrue(String.valueOf(refused), refused instanceof ModelException);
            assertEquals("Wait for the current model operation to finish.", refused.getMessage());
        }
        // The refusal removes none of the six files.
        for (File file : all) {
            assertTrue(file.getName(), file.exists());
        }

        // Only the job is cancelled; the stored state still reads WAITING_FOR_NETWORK, yet the
        // delete now goes ahead and resets that state to IDLE with a total of 0.
        scheduler.cancel(ModelDownloadJobService.JOB_ID);
        assertEquals(Unit.INSTANCE, operation(3));
        for (File file : all) {
            assertFalse(file.getName(), file.exists());
        }
        assertEquals("IDLE", state.getString("state", null));
        assertEquals(0L, state.getLong("total", -1));
        assertEquals(Boolean.FALSE, operation(1));
    }
}
