/*
 * Bundles one of three save actions so that execute can run it later, and the constructor that was
 * called picks which one by setting kind. Each constructor stores its arguments in the same shared
 * slots (target, input, extra, owner and four MutableFlag fields), and execute casts them back to
 * their types. Kind 0 builds a credentials string and hands it to a suspend save function. Kind 1
 * builds an edited copy of a TileDraft and passes it to a callback. Kind 2 adds or updates a
 * Place in the app settings, with a limit of sixteen places.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ActionTask implements Action {
    public final int kind;
    public final Object target, input, extra, owner;
    public final MutableFlag primary, secondary, tertiary, quaternary;

    /**
     * In kind 1, execute reads primary as a trimmed String name, secondary as a trimmed String
     * path, tertiary as a Boolean and quaternary as a String. The flags passed here must therefore
     * hold those types, whatever their parameter names suggest.
     */
    public ActionTask(Callback2 onSave, TopicMapping topic, TileDraft draft, MutableFlag customTopic, MutableFlag name, MutableFlag icon, MutableFlag alarm, MutableFlag enabled) {
        this.kind = 1;
        this.target = onSave;
        this.input = topic;
        this.owner = draft;
        this.primary = customTopic;
        this.secondary = name;
        this.tertiary = icon;
        this.quaternary = alarm;
        this.extra = enabled;
    }

    /**
     * In kind 0, the eight arguments go into fixed slots, with the saving flag kept in owner and
     * serverMessage kept in extra.
     */
    public ActionTask(SuspendFunction onSave, ResolvedItem item, MutableFlag mode, MutableFlag useDefault, MutableFlag customUrl, MutableFlag customToken, MutableFlag serverMessage, MutableFlag saving) {
        this.kind = 0;
        this.target = onSave;
        this.input = item;
        this.primary = mode;
        this.secondary = useDefault;
        this.tertiary = customUrl;
        this.quaternary = customToken;
        this.extra = serverMessage;
        this.owner = saving;
    }

    /**
     * In kind 2, lat, lng and radius may be null, and execute then does nothing.
     */
    public ActionTask(Double lat, Double lng, Integer radius, AppService owner, MutableFlag place, MutableFlag name, MutableFlag address, MutableFlag showForm) {
        this.kind = 2;
        this.target = lat;
        this.input = lng;
        this.extra = radius;
        this.owner = owner;
        this.primary = place;
        this.secondary = name;
        this.tertiary = address;
        this.quaternary = showForm;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0: {
                SuspendFunction onSave = (SuspendFunction) this.target;
                ResolvedItem item = (ResolvedItem) this.input;
                MutableFlag mode = this.primary;
                MutableFlag useDefault = this.secondary;
                MutableFlag customUrl = this.tertiary;
                MutableFlag customToken = this.quaternary;
                MutableFlag serverMessage = (MutableFlag) this.extra;
                MutableFlag saving = (MutableFlag) this.owner;
                // If mode is MQTT, the result is JSON for HomeMqttCredentials, and useDefault true
                // gives empty user and token strings. For example, useDefault false with customUrl
                // "a" encodes ("a", customToken). For any other mode, the trimmed serverMessage
                // text is sent instead.
                String creds = mode.getValue() == HomeEnvironment.MQTT ? Json.Default.encodeToString(HomeMqttCredentials.Companion.serializer(), (Boolean) useDefault.getValue() ? new HomeMqttCredentials("", "") : new HomeMqttCredentials((String) customUrl.getValue(), (String) customToken.getValue())) : StringsKt.trim((String) serverMessage.getValue()).toString();
                // The saving flag is set before onSave is invoked, so it is already true while the
                // save call runs.
                saving.setValue(true);
                onSave.invoke(item, creds);
                return Unit.INSTANCE;
            }
            case 1: {
                Callback2 onSave = (Callback2) this.target;
                TopicMapping item = (TopicMapping) this.input;
                TileDraft draft = (TileDraft) this.owner;
                MutableFlag enabled = (MutableFlag) this.extra;
                String name = StringsKt.trim((String) this.primary.getValue()).toString();
                String path = StringsKt.trim((String) this.secondary.getValue()).toString();
                boolean icon = ((Boolean) this.tertiary.getValue()).booleanValue();
                String it = (String) this.quaternary.getValue();
                // An empty string becomes null, so the copy stores no value instead of "".
                String str = it.length() == 0 ? null : it;
                // With no resolver the alignment falls back to CenterAlignment.DEFAULT. Otherwise
                // it is resolved against the map held in the enabled flag.
                onSave.onResult(TileDraft.copy$default(draft, null, name, str, item == null ? CenterAlignment.DEFAULT : TopicUtilsKt.resolve(item, (Map) enabled.getValue()), 0, path, icon, 17));
                return Unit.INSTANCE;
            }
            default: {
                Double lat = (Double) this.target;
                Double lng = (Double) this.input;
                Integer radius = (Integer) this.extra;
                AppService owner = (AppService) this.owner;
                // If any coordinate or the radius is missing, nothing is saved and showForm is
                // left unchanged.
                if (lat != null && lng != null && radius != null) {
                    Place draft = (Place) this.primary.getValue();
                    // An existing draft keeps its id, which makes the save an update. Otherwise a
                    // new id is made with the "place-" prefix.
                    String id = draft == null || draft.id == null ? Checks.newId(Entropy.INSTANCE.getSource().nextId(), "place-") : draft.id;
                    double doubleValue = lat.doubleValue();
                    double doubleValue2 = lng.doubleValue();
                    int intValue = radius.intValue();
                    // A new place starts enabled. An edited place keeps the enabled value of its
                    // draft.
                    Place place = new Place(id, StringsKt.trim((String) this.secondary.getValue()).toString(), doubleValue, doubleValue2, intValue, StringsKt.trim((String) this.tertiary.getValue()).toString(), (Place) this.primary.getValue() != null ? ((Place) this.primary.getValue()).enabled : true);
                    SignalSettings current = ((SignalState) owner.uiState.getValue()).settings;
                    List<Place> places = current.placeFences;
                    // A full list only accepts updates of an already saved place
                    boolean canSave = false;
                    // Example: with 16 places saved, a new id finds no match, so the message is
                    // shown and nothing changes. Reusing the id of a saved place still goes
                    // through.
                    if (places.size() >= 16) {
                        if (!places.isEmpty()) {
                            Iterator<Place> iterator = places.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                } else if (Intrinsics.areEqual(((Place) iterator.next()).id, id)) {
                                    canSave = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        canSave = true;
                    }
                    if (!canSave) {
                        owner.showMessage("Up to 16 places can be saved.");
                    } else {
                        // Any entry with the same id is dropped, and the new place is then
                        // appended at the end. An update therefore replaces the old entry without
                        // making a duplicate, and the updated place moves to the end of the list.
                        ArrayList other = new ArrayList();
                        for (Object e : places) {
                            Place existing = (Place) e;
                            if (!Intrinsics.areEqual(existing.id, id)) {
                                other.add(e);
                            }
                        }
                        // When the id is blank, the first argument given to the copy is
                        // AppService.defaultLabel() rather than the id.
                        owner.saveSettings(SignalSettings.copy$default(current, false, false, 0, null, null, null, null, null, null, false, false, false, null, null, null, new ArrayList(CollectionsKt.plus(other, Place.copy$default(place, StringsKt.isBlank(id) ? AppService.defaultLabel() : id, null, 0, null, false, 126))), null, null, 0, false, false, 0, false, null, 16744447), null);
                    }
                    // The form flag is cleared whether or not the save was accepted.
                    this.quaternary.setValue(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
