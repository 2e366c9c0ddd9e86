/*
 * Immutable settings record of 24 fields, built directly, from defaults with one override, from
 * serialized input with a presence mask, or by copy$default from an existing instance. The
 * defaults-based constructor and the deserialization constructor fill absent fields with the same
 * values. childSerializers supplies per-field serializers by argument position. equals, hashCode
 * and toString each walk every field in constructor-argument order, so a new field has to be added
 * to all of them, to both masks' bit layout, and to childSerializers at the matching index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SignalSettings {
    public static final SignalSettingsCompanion Companion = new SignalSettingsCompanion();
    /**
     * Indexed by constructor-argument position (24 entries). Only index 8 (enabled), 14
     * (presenceTargets) and 15 (placeFences) hold a serializer, each made by mm6.e with
     * xo2.PUBLICATION; all others are null.
     */
    public static final jk2[] childSerializers;
    public final boolean confirmTranscript;
    /**
     * Defaults to 7 when built from defaults or when absent from serialized input.
     */
    public final int healthHistoryDays;
    public final LookupSettings lookups;
    public final String model;
    public final boolean observationLocalAnalysis;
    public final boolean observationModelAnalysis;
    public final boolean onboardingComplete;
    public final String provider;
    public final boolean reducedMotion;
    public final boolean reviewWakeOnWatch;
    public final String weatherLocation;
    /**
     * The only field that may be null by default; hashCode maps null to 0 and equals compares it
     * through m32.c.
     */
    public final WeatherPlace weatherPlace;
    public final String endpoint;
    /**
     * Defaults to v31.k.
     */
    public final Set enabled;
    /**
     * Both list fields default to the same shared p31.k instance.
     */
    public final List placeFences;
    public final List presenceTargets;
    public final String recognition;
    public final String watchId;
    public final boolean learningEnabled;
    public final String observationMode;
    /**
     * Defaults to 5; observationAnalysisEveryCaptures defaults to 3 and observationLocalAnalysis
     * to true.
     */
    public final int observationIntervalMinutes;
    public final int observationAnalysisEveryCaptures;
    public final boolean homeToolsDisabled;
    public final String homeToolsVerifiedFor;
    /** Whether the main window keeps the screen on (MainActivity's effect reads it); no screen sets it yet, so it is off. */
    public boolean keepScreenOn;

    /**
     * Every field takes its default except recognition. Bit 64 of mask replaces the given
     * recognition with "openai", so SignalSettings("x", 64) stores "openai" and
     * SignalSettings("x", 0) stores "x". A null recognition is accepted only when bit 64 is set,
     * because the main constructor null-checks the value it receives.
     */
    public SignalSettings(String recognition, int mask) {
        this(false, false, 7, "openai", "gpt-4.1-mini", "", (mask & 64) != 0 ? "openai" : recognition, "", v31.k, true, false, false, "place", null, p31.k, p31.k, new LookupSettings(), "standard", 5, true, false, 3, false, "");
    }

    public SignalSettings(boolean onboardingComplete, boolean learningEnabled, int healthHistoryDays, String provider, String model, String endpoint, String recognition, String watchId, Set enabled, boolean confirmTranscript, boolean reviewWakeOnWatch, boolean reducedMotion, String weatherLocation, WeatherPlace weatherPlace, List presenceTargets, List placeFences, LookupSettings lookups, String observationMode, int observationIntervalMinutes, boolean observationLocalAnalysis, boolean observationModelAnalysis, int observationAnalysisEveryCaptures, boolean homeToolsDisabled, String homeToolsVerifiedFor) {
        // getClass throws NullPointerException for a null recognition. It is the only argument
        // checked in this constructor; copy$default checks the other non-primitive values itself.
        recognition.getClass();
        this.onboardingComplete = onboardingComplete;
        this.learningEnabled = learningEnabled;
        this.healthHistoryDays = healthHistoryDays;
        this.provider = provider;
        this.model = model;
        this.endpoint = endpoint;
        this.recognition = recognition;
        this.watchId = watchId;
        this.enabled = enabled;
        this.confirmTranscript = confirmTranscript;
        this.reviewWakeOnWatch = reviewWakeOnWatch;
        this.reducedMotion = reducedMotion;
        this.weatherLocation = weatherLocation;
        this.weatherPlace = weatherPlace;
        this.presenceTargets = presenceTargets;
        this.placeFences = placeFences;
        this.lookups = lookups;
        this.observationMode = observationMode;
        this.observationIntervalMinutes = observationIntervalMinutes;
        this.observationLocalAnalysis = observationLocalAnalysis;
        this.observationModelAnalysis = observationModelAnalysis;
        this.observationAnalysisEveryCaptures = observationAnalysisEveryCaptures;
        this.homeToolsDisabled = homeToolsDisabled;
        this.homeToolsVerifiedFor = homeToolsVerifiedFor;
    }

    static {
        // The serializers for enabled, presenceTargets and placeFences are built here at class
        // load and stored at their argument positions.
        SerializerFactory enabledSerializer = new SerializerFactory(25);
        xo2 mode = xo2.PUBLICATION;
        childSerializers = new jk2[]{null, null, null, null, null, null, null, null, mm6.e(mode, enabledSerializer), null, null, null, null, null, mm6.e(mode, new SerializerFactory(26)), mm6.e(mode, new SerializerFactory(27)), null, null, null, null, null, null, null, null};
    }

    // Deserialization constructor: each bit of seenMask marks a field that was present in the input.
    public SignalSettings(int seenMask, boolean onboardingComplete, boolean learningEnabled, int healthHistoryDays, String provider, String model, String endpoint, String recognition, String watchId, Set enabled, boolean confirmTranscript, boolean reviewWakeOnWatch, boolean reducedMotion, String weatherLocation, WeatherPlace weatherPlace, List presenceTargets, List placeFences, LookupSettings lookups, String observationMode, int observationIntervalMinutes, boolean observationLocalAnalysis, boolean observationModelAnalysis, int observationAnalysisEveryCaptures, boolean homeToolsDisabled, String homeToolsVerifiedFor) {
        // Bit 2^k stands for argument k in constructor order: 1 is onboardingComplete, 64 is
        // recognition, and 8388608 (2^23) is homeToolsVerifiedFor. With seenMask 0, every field
        // gets the same value the defaults constructor gives with mask 64. Unlike the main
        // constructor, no argument is null-checked here.
        if ((seenMask & 1) == 0) {
            this.onboardingComplete = false;
        } else {
            this.onboardingComplete = onboardingComplete;
        }
        if ((seenMask & 2) == 0) {
            this.learningEnabled = false;
        } else {
            this.learningEnabled = learningEnabled;
        }
        if ((seenMask & 4) == 0) {
            this.healthHistoryDays = 7;
        } else {
            this.healthHistoryDays = healthHistoryDays;
        }
        if ((seenMask & 8) == 0) {
            this.provider = "openai";
        } else {
            this.provider = provider;
        }
        if ((seenMask & 16) == 0) {
            this.model = "gpt-4.1-mini";
        } else {
            this.model = model;
        }
        if ((seenMask & 32) == 0) {
            this.endpoint = "";
        } else {
            this.endpoint = endpoint;
        }
        if ((seenMask & 64) == 0) {
            // An absent recognition becomes "openai", matching the defaults constructor when its
            // mask bit 64 is set.
            this.recognition = "openai";
        } else {
            this.recognition = recognition;
        }
        if ((seenMask & 128) == 0) {
            this.watchId = "";
        } else {
            this.watchId = watchId;
        }
        if ((seenMask & 256) == 0) {
            this.enabled = v31.k;
        } else {
            this.enabled = enabled;
        }
        if ((seenMask & 512) == 0) {
            this.confirmTranscript = true;
        } else {
            this.confirmTranscript = confirmTranscript;
        }
        if ((seenMask & 1024) == 0) {
            this.reviewWakeOnWatch = false;
        } else {
            this.reviewWakeOnWatch = reviewWakeOnWatch;
        }
        if ((seenMask & 2048) == 0) {
            this.reducedMotion = false;
        } else {
            this.reducedMotion = reducedMotion;
        }
        if ((seenMask & 4096) == 0) {
            this.weatherLocation = "place";
        } else {
            this.weatherLocation = weatherLocation;
        }
        if ((seenMask & 8192) == 0) {
            // Absent means null here, which is why weatherPlace is the one object field that
            // hashCode guards.
            this.weatherPlace = null;
        } else {
            this.weatherPlace = weatherPlace;
        }
        // Both absent lists receive the same p31.k instance.
        List emptyList = p31.k;
        if ((seenMask & 16384) == 0) {
            this.presenceTargets = emptyList;
        } else {
            this.presenceTargets = presenceTargets;
        }
        if ((32768 & seenMask) == 0) {
            this.placeFences = emptyList;
        } else {
            this.placeFences = placeFences;
        }
        if ((65536 & seenMask) == 0) {
            // Each absent lookups gets its own new LookupSettings, not a shared one.
            this.lookups = new LookupSettings();
        } else {
            this.lookups = lookups;
        }
        if ((131072 & seenMask) == 0) {
            this.observationMode = "standard";
        } else {
            this.observationMode = observationMode;
        }
        if ((262144 & seenMask) == 0) {
            this.observationIntervalMinutes = 5;
        } else {
            this.observationIntervalMinutes = observationIntervalMinutes;
        }
        if ((524288 & seenMask) == 0) {
            this.observationLocalAnalysis = true;
        } else {
            this.observationLocalAnalysis = observationLocalAnalysis;
        }
        if ((1048576 & seenMask) == 0) {
            this.observationModelAnalysis = false;
        } else {
            this.observationModelAnalysis = observationModelAnalysis;
        }
        if ((2097152 & seenMask) == 0) {
            this.observationAnalysisEveryCaptures = 3;
        } else {
            this.observationAnalysisEveryCaptures = observationAnalysisEveryCaptures;
        }
        if ((4194304 & seenMask) == 0) {
            this.homeToolsDisabled = false;
        } else {
            this.homeToolsDisabled = homeToolsDisabled;
        }
        // Bit 8388608 (2^23) is the highest bit used, so a mask of 16777215 (all 24 bits) keeps
        // every supplied argument.
        if ((seenMask & 8388608) == 0) {
            this.homeToolsVerifiedFor = "";
        } else {
            this.homeToolsVerifiedFor = homeToolsVerifiedFor;
        }
    }

    // Each bit of mask selects the current value of the matching field instead of the argument.
    public static SignalSettings copy$default(SignalSettings signalSettings, boolean onboardingComplete, boolean learningEnabled, int healthHistoryDays, String provider, String model, String endpoint, String recognition, String watchId, Set enabled, boolean confirmTranscript, boolean reviewWakeOnWatch, boolean reducedMotion, String weatherLocation, WeatherPlace weatherPlace, ArrayList presenceTargets, ArrayList placeFences, LookupSettings lookups, String observationMode, int observationIntervalMinutes, boolean observationLocalAnalysis, boolean observationModelAnalysis, int observationAnalysisEveryCaptures, boolean homeToolsDisabled, String homeToolsVerifiedFor, int mask) {
        // The bits match the deserialization constructor's layout but mean the opposite: a set bit
        // keeps the current field and a clear bit takes the argument. A mask of 16777207 (all 24
        // bits except 8) copies everything and replaces only provider.
        boolean onboardingCompleteValue = (mask & 1) != 0 ? signalSettings.onboardingComplete : onboardingComplete;
        boolean learningEnabledValue = (mask & 2) != 0 ? signalSettings.learningEnabled : learningEnabled;
        int healthHistoryDaysValue = (mask & 4) != 0 ? signalSettings.healthHistoryDays : healthHistoryDays;
        String providerValue = (mask & 8) != 0 ? signalSettings.provider : provider;
        String modelValue = (mask & 16) != 0 ? signalSettings.model : model;
        String endpointValue = (mask & 32) != 0 ? signalSettings.endpoint : endpoint;
        String recognitionValue = (mask & 64) != 0 ? signalSettings.recognition : recognition;
        String watchIdValue = (mask & 128) != 0 ? signalSettings.watchId : watchId;
        Set enabledValue = (mask & 256) != 0 ? signalSettings.enabled : enabled;
        boolean confirmTranscriptValue = (mask & 512) != 0 ? signalSettings.confirmTranscript : confirmTranscript;
        boolean reviewWakeOnWatchValue = (mask & 1024) != 0 ? signalSettings.reviewWakeOnWatch : reviewWakeOnWatch;
        boolean reducedMotionValue = (mask & 2048) != 0 ? signalSettings.reducedMotion : reducedMotion;
        String weatherLocationValue = (mask & 4096) != 0 ? signalSettings.weatherLocation : weatherLocation;
        WeatherPlace weatherPlaceValue = (mask & 8192) != 0 ? signalSettings.weatherPlace : weatherPlace;
        List presenceTargetsValue = (mask & 16384) != 0 ? signalSettings.presenceTargets : presenceTargets;
        List placeFencesValue = (32768 & mask) != 0 ? signalSettings.placeFences : placeFences;
        LookupSettings lookupsValue = (65536 & mask) != 0 ? signalSettings.lookups : lookups;
        String observationModeValue = (131072 & mask) != 0 ? signalSettings.observationMode : observationMode;
        int observationIntervalMinutesValue = (262144 & mask) != 0 ? signalSettings.observationIntervalMinutes : observationIntervalMinutes;
        boolean observationLocalAnalysisValue = (524288 & mask) != 0 ? signalSettings.observationLocalAnalysis : observationLocalAnalysis;
        boolean observationModelAnalysisValue = (1048576 & mask) != 0 ? signalSettings.observationModelAnalysis : observationModelAnalysis;
        int observationAnalysisEveryCapturesValue = (2097152 & mask) != 0 ? signalSettings.observationAnalysisEveryCaptures : observationAnalysisEveryCaptures;
        boolean homeToolsDisabledValue = (4194304 & mask) != 0 ? signalSettings.homeToolsDisabled : homeToolsDisabled;
        String homeToolsVerifiedForValue = (mask & 8388608) != 0 ? signalSettings.homeToolsVerifiedFor : homeToolsVerifiedFor;
        // signalSettings is already dereferenced above whenever any mask bit is set, so this check
        // throws on its own only with mask 0. The checks after it throw NullPointerException for
        // any null non-primitive value chosen above, except weatherPlace, which may stay null.
        signalSettings.getClass();
        providerValue.getClass();
        modelValue.getClass();
        endpointValue.getClass();
        recognitionValue.getClass();
        watchIdValue.getClass();
        enabledValue.getClass();
        weatherLocationValue.getClass();
        presenceTargetsValue.getClass();
        placeFencesValue.getClass();
        lookupsValue.getClass();
        observationModeValue.getClass();
        homeToolsVerifiedForValue.getClass();
        // presenceTargets and placeFences arrive as ArrayList parameters but are passed on and
        // stored as plain List.
        return new SignalSettings(onboardingCompleteValue, learningEnabledValue, healthHistoryDaysValue, providerValue, modelValue, endpointValue, recognitionValue, watchIdValue, enabledValue, confirmTranscriptValue, reviewWakeOnWatchValue, reducedMotionValue, weatherLocationValue, weatherPlaceValue, presenceTargetsValue, placeFencesValue, lookupsValue, observationModeValue, observationIntervalMinutesValue, observationLocalAnalysisValue, observationModelAnalysisValue, observationAnalysisEveryCapturesValue, homeToolsDisabledValue, homeToolsVerifiedForValue);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut, then field-by-field comparison in constructor-argument order, with
        // primitives compared by != and objects through m32.c.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can break symmetry.
        if (!(other instanceof SignalSettings)) {
            return false;
        }
        SignalSettings signalSettings = (SignalSettings) other;
        if (this.onboardingComplete != signalSettings.onboardingComplete) {
            return false;
        }
        if (this.learningEnabled != signalSettings.learningEnabled) {
            return false;
        }
        if (this.healthHistoryDays != signalSettings.healthHistoryDays) {
            return false;
        }
        if (!m32.c(this.provider, signalSettings.provider)) {
            return false;
        }
        if (!m32.c(this.model, signalSettings.model)) {
            return false;
        }
        if (!m32.c(this.endpoint, signalSettings.endpoint)) {
            return false;
        }
        if (!m32.c(this.recognition, signalSettings.recognition)) {
            return false;
        }
        if (!m32.c(this.watchId, signalSettings.watchId)) {
            return false;
        }
        if (!m32.c(this.enabled, signalSettings.enabled)) {
            return false;
        }
        if (this.confirmTranscript != signalSettings.confirmTranscript) {
            return false;
        }
        if (this.reviewWakeOnWatch != signalSettings.reviewWakeOnWatch) {
            return false;
        }
        if (this.reducedMotion != signalSettings.reducedMotion) {
            return false;
        }
        if (!m32.c(this.weatherLocation, signalSettings.weatherLocation)) {
            return false;
        }
        if (!m32.c(this.weatherPlace, signalSettings.weatherPlace)) {
            return false;
        }
        if (!m32.c(this.presenceTargets, signalSettings.presenceTargets)) {
            return false;
        }
        if (!m32.c(this.placeFences, signalSettings.placeFences)) {
            return false;
        }
        if (!m32.c(this.lookups, signalSettings.lookups)) {
            return false;
        }
        if (!m32.c(this.observationMode, signalSettings.observationMode)) {
            return false;
        }
        if (this.observationIntervalMinutes != signalSettings.observationIntervalMinutes) {
            return false;
        }
        if (this.observationLocalAnalysis != signalSettings.observationLocalAnalysis) {
            return false;
        }
        if (this.observationModelAnalysis != signalSettings.observationModelAnalysis) {
            return false;
        }
        if (this.observationAnalysisEveryCaptures != signalSettings.observationAnalysisEveryCaptures) {
            return false;
        }
        if (this.homeToolsDisabled != signalSettings.homeToolsDisabled) {
            return false;
        }
        return m32.c(this.homeToolsVerifiedFor, signalSettings.homeToolsVerifiedFor);
    }

    @Override
    public final int hashCode() {
        // Folds every field into a running value with multiplier 31 in constructor-argument order,
        // the same fields equals compares. The helpers take their arguments in different orders:
        // mixBoolean(hash, 31, flag) versus mixString(value, hash, 31) and mixInt(value, hash,
        // 31).
        int hash = CodeHelpers.mixBoolean(Boolean.hashCode(this.onboardingComplete) * 31, 31, this.learningEnabled);
        hash = HashSupport.mixInt(this.healthHistoryDays, hash, 31);
        hash = CodeHelpers.mixString(this.provider, hash, 31);
        hash = CodeHelpers.mixString(this.model, hash, 31);
        hash = CodeHelpers.mixString(this.endpoint, hash, 31);
        hash = CodeHelpers.mixString(this.recognition, hash, 31);
        hash = CodeHelpers.mixString(this.watchId, hash, 31);
        // Nested calls read inside out: the enabled set is mixed first, then confirmTranscript,
        // reviewWakeOnWatch and reducedMotion.
        hash = CodeHelpers.mixBoolean(CodeHelpers.mixBoolean(CodeHelpers.mixBoolean(HashSupport.mixSet(this.enabled, hash, 31), 31, this.confirmTranscript), 31, this.reviewWakeOnWatch), 31, this.reducedMotion);
        hash = CodeHelpers.mixString(this.weatherLocation, hash, 31);
        WeatherPlace weatherPlace = this.weatherPlace;
        // A null weatherPlace contributes 0 before the multiply.
        hash = (hash + (weatherPlace == null ? 0 : weatherPlace.hashCode())) * 31;
        hash = CodeHelpers.mixList(this.presenceTargets, hash, 31);
        hash = CodeHelpers.mixList(this.placeFences, hash, 31);
        // lookups.hashCode is called directly, so a null lookups, which the deserialization
        // constructor can store when bit 65536 is set with a null argument, throws
        // NullPointerException here.
        hash = (this.lookups.hashCode() + hash) * 31;
        hash = CodeHelpers.mixString(this.observationMode, hash, 31);
        // Mixes observationIntervalMinutes, then observationLocalAnalysis, then
        // observationModelAnalysis.
        hash = CodeHelpers.mixBoolean(CodeHelpers.mixBoolean(HashSupport.mixInt(this.observationIntervalMinutes, hash, 31), 31, this.observationLocalAnalysis), 31, this.observationModelAnalysis);
        hash = CodeHelpers.mixBoolean(HashSupport.mixInt(this.observationAnalysisEveryCaptures, hash, 31), 31, this.homeToolsDisabled);
        // The last field is added without a trailing multiply by 31.
        return this.homeToolsVerifiedFor.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces "SignalSettings(name=value, ...)" with every field in constructor-argument
        // order, the same order equals and hashCode use.
        StringBuilder builder = new StringBuilder("SignalSettings(onboardingComplete=");
        builder.append(this.onboardingComplete);
        builder.append(", learningEnabled=");
        builder.append(this.learningEnabled);
        builder.append(", healthHistoryDays=");
        builder.append(this.healthHistoryDays);
        builder.append(", provider=");
        builder.append(this.provider);
        builder.append(", model=");
        // The label strings passed to appendPair continue the same name=value sequence, so the
        // line after each call appends the value for the label that call ended with.
        CodeHelpers.appendPair(builder, this.model, ", endpoint=", this.endpoint, ", recognition=");
        CodeHelpers.appendPair(builder, this.recognition, ", watchId=", this.watchId, ", enabled=");
        builder.append(this.enabled);
        builder.append(", confirmTranscript=");
        builder.append(this.confirmTranscript);
        builder.append(", reviewWakeOnWatch=");
        builder.append(this.reviewWakeOnWatch);
        builder.append(", reducedMotion=");
        builder.append(this.reducedMotion);
        builder.append(", weatherLocation=");
        builder.append(this.weatherLocation);
        builder.append(", weatherPlace=");
        builder.append(this.weatherPlace);
        builder.append(", presenceTargets=");
        builder.append(this.presenceTargets);
        builder.append(", placeFences=");
        builder.append(this.placeFences);
        builder.append(", lookups=");
        builder.append(this.lookups);
        builder.append(", observationMode=");
        builder.append(this.observationMode);
        builder.append(", observationIntervalMinutes=");
        builder.append(this.observationIntervalMinutes);
        builder.append(", observationLocalAnalysis=");
        builder.append(this.observationLocalAnalysis);
        builder.append(", observationModelAnalysis=");
        builder.append(this.observationModelAnalysis);
        builder.append(", observationAnalysisEveryCaptures=");
        builder.append(this.observationAnalysisEveryCaptures);
        builder.append(", homeToolsDisabled=");
        builder.append(this.homeToolsDisabled);
        builder.append(", homeToolsVerifiedFor=");
        builder.append(this.homeToolsVerifiedFor);
        builder.append(")");
        // Nested objects, the set and the lists are rendered by their own toString through
        // StringBuilder.append, and a null weatherPlace prints as "null".
        return builder.toString();
    }
}
