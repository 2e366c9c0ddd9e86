/*
 * Implements four small two-argument suspendable blocks in one class, chosen by kind. Kind 0 loads
 * from a ResultLoader, 1 replies to a ReplyTarget with Unit.INSTANCE, 2 creates and stores a scope on a
 * SuspendingSource, and 3 works out which permissions a SignalHealthPermissionActivity should
 * request. create copies the block with the same target and kind, and invoke builds that copy and
 * runs its invokeSuspend.
 */
package unnamed;

import cysarix.pebble.signal.SignalHealthPermissionActivity;

import java.util.Set;

import kotlin.Unit;

public final class SuspendAction extends cf5 implements ph1 {
    public final Object target;
    public final int kind;

    public SuspendAction(Object target, rh0 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final rh0 create(Object thisRef, rh0 continuation) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return new SuspendAction((ResultLoader) target, continuation, 0);
            case 1:
                return new SuspendAction((ReplyTarget) target, continuation, 1);
            case 2:
                return new SuspendAction((SuspendingSource) target, continuation, 2);
            default:
                return new SuspendAction((SignalHealthPermissionActivity) target, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object thisRef, Object continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kinds 0 and 2 return what invokeSuspend produced; kinds 1 and 3 discard it and
                // return Unit.INSTANCE.
                return ((SuspendAction)create((gj0)thisRef, (rh0)continuation)).invokeSuspend(unit);
            case 1:
                ((SuspendAction)create((lc1)thisRef, (rh0)continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((SuspendAction)create((gj0)thisRef, (rh0)continuation)).invokeSuspend(unit);
            default:
                ((SuspendAction)create((gj0)thisRef, (rh0)continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Every kind passes the resume value to kt6.d before doing any work.
                kt6.d(result);
                return ((ResultLoader) target).load();
            case 1:
                kt6.d(result);
                ((ReplyTarget) target).reply(unit);
                return unit;
            case 2:
                kt6.d(result);
                SuspendingSource suspendingSource = (SuspendingSource) target;
                // The new scope is stored on the source and also returned, so the caller and later
                // readers of scope get the same object.
                suspendingSource.scope = mh0.b(suspendingSource.parent, suspendingSource.context);
                return suspendingSource.scope;
            default:
                SignalHealthPermissionActivity signalHealthPermissionActivity = (SignalHealthPermissionActivity) target;
                kt6.d(result);
                try {
                    EncryptedSignalRepository signalRepository = new EncryptedSignalRepository(signalHealthPermissionActivity, "signal", new SignalSettings(null, 16777215));
                    Set set;
                    try {
                        HealthPermissionPlanner planner = new HealthPermissionPlanner(signalHealthPermissionActivity, signalRepository);
                        String[] stringArrayExtra = signalHealthPermissionActivity.getIntent().getStringArrayExtra("sources");
                        // Missing extras fall back to defaults: no sources becomes an empty array,
                        // days becomes 7 and background becomes false.
                        if (stringArrayExtra == null) {
                            stringArrayExtra = new String[0];
                        }
                        set = planner.permissionsToRequest(en.N(stringArrayExtra), signalHealthPermissionActivity.getIntent().getIntExtra("days", 7), signalHealthPermissionActivity.getIntent().getBooleanExtra("background", false));
                    } finally {
                        // The repository is closed in finally once planning ends, even when
                        // planning throws.
                        signalRepository.close();
                    }
                    // When there is nothing to request, the activity finishes at once; otherwise
                    // the set goes to permissionLauncher.
                    if (set.isEmpty()) {
                        signalHealthPermissionActivity.finish();
                    } else {
                        signalHealthPermissionActivity.permissionLauncher.e(set);
                    }
                } catch (Exception e) {
                    signalHealthPermissionActivity.finish();
                }
                return unit;
        }
    }
}
