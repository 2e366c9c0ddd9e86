/*
 * A single coroutine body that performs one of four model-file operations on a ModelOwner, chosen
 * by kind: return the model file, report whether one exists, return a display label for it, or
 * delete all model files and reset the download state. create copies the kind into a fresh
 * instance per call, and invoke creates one and runs invokeSuspend with Unit; no branch suspends,
 * so each returns its result directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

import java.io.File;

public final class ModelFileOperationCoroutine extends SuspendLambda implements SuspendFunction {
    public final int kind;
    public final ModelOwner owner;

    public ModelFileOperationCoroutine(ModelOwner modelOwner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = modelOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelOwner modelOwner = this.owner;
        switch (this.kind) {
            case 0:
                return new ModelFileOperationCoroutine(modelOwner, continuation, 0);
            case 1:
                return new ModelFileOperationCoroutine(modelOwner, continuation, 1);
            case 2:
                return new ModelFileOperationCoroutine(modelOwner, continuation, 2);
            default:
                // Any kind other than 0, 1 or 2 becomes kind 3, which invokeSuspend handles in its
                // default delete branch.
                return new ModelFileOperationCoroutine(modelOwner, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((ModelFileOperationCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((ModelFileOperationCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((ModelFileOperationCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                ((ModelFileOperationCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String label = null;
            ModelOwner modelOwner = this.owner;
            switch (this.kind) {
                case 0:
                    // throwOnFailure rethrows when the resumed value is a failure, before any file
                    // is touched.
                    ResultKt.throwOnFailure(obj);
                    return modelOwner.modelManager.findModelFile();
                case 1:
                    ResultKt.throwOnFailure(obj);
                    // Yields true when findModelFile returns a file and false when it returns
                    // null.
                    return modelOwner.modelManager.findModelFile() != null ? true : false;
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    ModelFileManager modelManager = modelOwner.modelManager;
                    File modelFile = modelManager.findModelFile();
                    if (modelFile != null) {
                        // A file equal to the manager's tertiary path is labelled as imported, any
                        // other found file gets the default model's name, and no file leaves the
                        // label null.
                        if (modelFile.equals((File) modelManager.tertiary)) {
                            label = "Imported model";
                        } else {
                            ModelConfigs.DEFAULT.getClass();
                            label = "Gemma 4 E2B";
                        }
                    }
                    return label;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    // Deletion is refused with ModelException while a download is active or
                    // another operation is recorded on the owner.
                    if (ToolCallUtils.getModelDownloadStatus(modelOwner.context).isActive() || modelOwner.operation.getValue() != null) {
                        throw new ModelException("Wait for the current model operation to finish.");
                    }
                    ModelFileManager modelManager3 = modelOwner.modelManager;
                    // The tertiary and quaternary files are removed first; one that exists but
                    // cannot be deleted aborts with ModelException and leaves the later files in
                    // place.
                    for (File file : CollectionUtils2.asList((File) modelManager3.tertiary, (File) modelManager3.quaternary)) {
                        if (file.exists() && !file.delete()) {
                            throw new ModelException("Could not remove all model files. Try again.");
                        }
                    }
                    File file2 = (File) modelManager3.secondary;
                    ModelConfigs.DEFAULT.getClass();
                    // The final, partial and verified download files live in the secondary
                    // directory, plus a fourth path built from the verified file's name with the
                    // .new suffix; all four are checked the same way.
                    File file3 = new File(file2, "gemma-4-E2B-it.litertlm");
                    File file4 = new File(file2, "gemma-4-E2B-it.litertlm.part");
                    File file5 = new File(file2, "gemma-4-E2B-it.litertlm.verified");
                    File[] fileArr = new File[4];
                    fileArr[0] = file5;
                    fileArr[1] = file4;
                    fileArr[2] = file3;
                    fileArr[3] = new File(file5.getParentFile(), ComposeUpdater.withSuffix(file5.getName(), ".new"));
                    for (File file6 : CollectionUtils2.asList(fileArr)) {
                        if (file6.exists() && !file6.delete()) {
                            throw new ModelException("Could not remove all model files. Try again.");
                        }
                    }
                    // Only after every file is gone is the model_download preferences entry reset
                    // to IDLE with zero bytes and total and no message; apply writes it
                    // asynchronously.
                    modelOwner.context.getSharedPreferences("model_download", 0).edit().putString("state", "IDLE").putLong("bytes", 0L).putLong("total", 0L).putString("message", null).apply();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Checked exceptions from any branch are rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
