/*
 * Keeps a per-instance set of ignored keys, a locale and the current comm service info, and feeds
 * a ProtocolErrorEvent for each key of a provider map into adjustProps. The instance methods
 * get(ConfigParameters, Locale) and getWarnings build a map of hideProgress keys to providers
 * through getError and pass it to the static dispatcher getWarnings. The dispatcher routes the map
 * to processKeys, which walks its keys and resolves each through lookupService, again by way of
 * the dispatcher. initialize goes through the same dispatcher to createView to assemble an
 * instance. Two static counters, shared by all instances, are rewritten along these paths, and
 * their parity picks branches.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

import com.albedor.threeds.sdk.api.configparameters.ConfigParameters;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class ProgressView {
    /**
     * Builds the key-to-provider maps: from comm service info and locale for a full refresh, or
     * from comm info, a view provider and a label for a single label.
     */
    private final RuntimeErrorEvent getError;
    /**
     * Receives each key's string form together with its event, and its initialize() result is what
     * get() returns.
     */
    private final getErrorMessage.ThreeDS2Service adjustProps;
    /**
     * Turns ConfigParameters into the set that is stored in ignoredKeys.
     */
    private final setStateListAnimator dismissHelper;
    /**
     * Holds the current comm service info; getWarnings compares it with equals and replaces it
     * when it differs, which triggers a full refresh.
     */
    private final AtomicReference<setFriction.ThreeDS2Service> commService;
    /**
     * String forms of hideProgress keys that lookupService skips; the set is empty until
     * get(ConfigParameters, Locale) replaces it.
     */
    private Set<String> ignoredKeys;
    /**
     * Starts as the default locale and is replaced by get(ConfigParameters, Locale); every full
     * refresh passes it to getError.
     */
    private Locale locale;
    // Opaque counters that drive the obfuscated branch predicates
    private static int getProgressState = 1;
    private static int injectWarnings = 0;

    /**
     * The ignored set starts empty, so no key is skipped until get(ConfigParameters, Locale) runs.
     */
    ProgressView(RuntimeErrorEvent getError, setStateListAnimator dismissHelper, AtomicReference<setFriction.ThreeDS2Service> commService, getErrorMessage.ThreeDS2Service adjustProps) {
        this.ignoredKeys = new HashSet<>();
        this.locale = Locale.getDefault();

        this.getError = getError;
        this.dismissHelper = dismissHelper;
        this.adjustProps = adjustProps;
        this.commService = commService;
    }

    /**
     * The dispatcher keys sum to -1431432309 + 1431432311 = 2, which selects createView; the
     * timestamp passed as the third key has no effect on that choice.
     */
    public static ProgressView initialize(Context androidApplicationContext, setEdgeEffectColor progressView, setFriction commParameters) {
        return (ProgressView) getWarnings(new Object[] { androidApplicationContext, progressView, commParameters }, -1431432309, 1431432311, (int) System.currentTimeMillis());
    }

    /**
     * Expects args as [Context, setEdgeEffectColor, setFriction] in that order. The first two go
     * to RuntimeErrorEvent's own dispatcher to make getError, and the comm info from
     * commParameters seeds the AtomicReference.
     */
    private static Object createView(Object[] args) {
        Object[] errorEventArgs = { (Context) args[0], (setEdgeEffectColor) args[1] };
        setFriction commParameters = (setFriction) args[2];

        RuntimeErrorEvent getError = (RuntimeErrorEvent) RuntimeErrorEvent.ThreeDS2Service(errorEventArgs, -1822058192, 1822058193, (int) System.currentTimeMillis());

        setStateListAnimator dismissHelper = new setStateListAnimator();

        AtomicReference<setFriction.ThreeDS2Service> commService = new AtomicReference<>(commParameters.ThreeDS2ServiceInstance());

        getErrorMessage.ThreeDS2Service adjustProps = (getErrorMessage.ThreeDS2Service) getErrorMessage.initialize(new Object[0], -427338455, 427338455, (int) System.currentTimeMillis());

        ProgressView view = new ProgressView(getError, dismissHelper, commService, adjustProps);
        // The sum modulo 128 becomes getProgressState, and the view is returned only when
        // injectWarnings + 63 is odd.
        int n = injectWarnings + 63;
        getProgressState = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return view;
    }

    /**
     * Resolves one key to a ProtocolErrorEvent and expects args as [ProgressView, hideProgress,
     * Map]. A key whose string form is in ignoredKeys yields
     * ProtocolErrorEvent.ThreeDS2ServiceInstance(), a key with no provider yields
     * ProtocolErrorEvent.get(), and any other key has its mapped provider build the event.
     */
    private static Object lookupService(Object[] args) {
        ProgressView view = (ProgressView) args[0];
        hideProgress key = (hideProgress) args[1];
        Map<hideProgress, setCornerRadius.ThreeDS2Service> providers = (Map<hideProgress, setCornerRadius.ThreeDS2Service>) args[2];

        getProgressState = (injectWarnings + 123) % 128;

        ProtocolErrorEvent event;
        // SecurityException must be caught before RuntimeException because it is a subclass. A
        // provider failing with it yields ProtocolErrorEvent.ThreeDS2Service(), and any other
        // unchecked failure yields ProtocolErrorEvent.get().
        try {
            if (!view.ignoredKeys.contains(key.ThreeDS2Service())) {
                setCornerRadius.ThreeDS2Service provider = providers.get(key);

                // A null from the map covers both an absent key and a key mapped to null.
                if (provider == null) {
                    event = ProtocolErrorEvent.get();
                    int g = getProgressState;
                    // Since (g ^ c) + 2(g & c) = g + c and (x & y) + (x | y) = x + y, this first
                    // gives (g + 0x31) % 128. The next assignment overwrites it with ~z + 2z = z -
                    // 1, that is getProgressState + 61.
                    int x = g ^ 0x31;
                    int y = (g & 0x31) << 1;
                    injectWarnings = ((x & y) + (y | x)) % 128;
                    int z = getProgressState + 62;
                    injectWarnings = (~z + (z << 1)) % 128;
                    return event;
                }

                // The provider's event is kept only when injectWarnings + 41 is odd.
                int n = injectWarnings + 41;
                getProgressState = n % 128;
                if (n % 2 != 0) {
                    event = provider.ThreeDS2ServiceInstance();
                } else {
                    provider.ThreeDS2ServiceInstance();
                    throw null;
                }
                int g = getProgressState;
                int x = g & ~0x51 | ~g & 0x51;
                int y = -(-((g & 0x51) << 1));
                injectWarnings = ((x & y) + (y | x)) % 128;
                int z = getProgressState + 62;
                injectWarnings = (~z + (z << 1)) % 128;
                return event;
            }

            // For an ignored key, the event is kept only when getProgressState + 111 is even.
            int n = getProgressState + 111;
            injectWarnings = n % 128;
            if (n % 2 == 0) {
                event = ProtocolErrorEvent.ThreeDS2ServiceInstance();
            } else {
                ProtocolErrorEvent.ThreeDS2ServiceInstance();
                throw null;
            }
        } catch (SecurityException localSecurityException) {
            return ProtocolErrorEvent.ThreeDS2Service();
        } catch (RuntimeException localRuntimeException) {
            return ProtocolErrorEvent.get();
        }
        int n = getProgressState + 31;
        injectWarnings = n % 128;
        if (n % 2 != 0) {
            int unused = 27 / 0;
        }
        return event;
    }

    /**
     * Expects args as [ProgressView, Map]. For each key it gets an event from lookupService,
     * because the dispatcher keys sum to -687868460 + 687868461 = 1. The key's string form and the
     * event then go to adjustProps.ThreeDS2Service when cleanup() is true, and to adjustProps.get
     * otherwise. An empty map makes no adjustProps calls, and the method returns null.
     */
    private static Object processKeys(Object[] args) {
        ProgressView runtimeErrorProvider = (ProgressView) args[0];
        Map<hideProgress, setCornerRadius.ThreeDS2Service> labelCustomizationProviders = (Map<hideProgress, setCornerRadius.ThreeDS2Service>) args[1];

        int i = getProgressState;

        // Reduces to i + 0x2E - 1, that is getProgressState + 45, because 2(i | c) - (i ^ c) = i +
        // c and -2 - ~v = v - 1.
        int j = -2 - ~(((i | 0x2E) << 1) - (i ^ 0x2E));
        injectWarnings = j % 128;

        if (j % 2 != 0) {
            labelCustomizationProviders.keySet().iterator();
            throw null;
        }

        Iterator<hideProgress> labelCustomizationIterator = labelCustomizationProviders.keySet().iterator();
        int k = getProgressState;
        int common = k & 0x53;
        int differing = (k | 0x53) & ~common;
        int carry = -(-(common << 1));
        injectWarnings = ((differing & carry) + (differing | carry)) % 128;
        // Keys are handled one at a time in the map's iteration order, and each key gets its own
        // lookup.
        while (labelCustomizationIterator.hasNext()) {
            int m = injectWarnings;
            int orMask = m | 0x73;
            int shifted = orMask << 1;
            int negated = -(~(m & 0x73) & orMask);
            getProgressState = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
            hideProgress progressKey = labelCustomizationIterator.next();

            ProtocolErrorEvent errorEvent = (ProtocolErrorEvent) getWarnings(new Object[] {
                    runtimeErrorProvider, progressKey, labelCustomizationProviders
            }, -687868460, 687868461, System.identityHashCode(runtimeErrorProvider));
            // cleanup() decides which of the two adjustProps methods records this key's event.
            if (errorEvent.cleanup()) {
                int state = injectWarnings;
                int bits = state & 0x51;
                getProgressState = (bits + (state ^ 0x51 | bits)) % 128;
                runtimeErrorProvider.adjustProps.ThreeDS2Service(progressKey.ThreeDS2Service(), errorEvent);
                getProgressState = (injectWarnings + 25) % 128;
            } else {
                runtimeErrorProvider.adjustProps.get(progressKey.ThreeDS2Service(), errorEvent);
                injectWarnings = (getProgressState + 9) % 128;
            }

            int state = injectWarnings;
            getProgressState = (((state ^ 0x11 | state & 0x11) << 1) - ~-(~state & 0x11 | state & ~0x11) - 1) % 128;
        }
        k = getProgressState;
        int flipped = k & ~0x5F | ~k & 0x5F;
        int doubled = -(-((k & 0x5F) << 1));
        int n = ((flipped | doubled) << 1) - (doubled ^ flipped);
        injectWarnings = n % 128;
        if (n % 2 != 0) {
            int unused = 80 / 0;
        }
        return null;
    }

    // Routes to the static helper selected by the mixed boolean arithmetic over the three keys
    public static Object getWarnings(Object[] args, int key1, int key2, int key3) {
        int notKey1 = ~key1;
        int notKey2 = ~key2;
        int notKey3 = ~key3;
        // The weighted sum reduces to key1 + key2 for every input. Checking all eight bit
        // combinations of key1, key2 and key3 shows that the bitwise terms cancel, and the
        // identity holds under wrapping int arithmetic. So key3 never changes the choice: 1 runs
        // lookupService, 2 runs createView, and any other sum, such as 0 from get and getWarnings,
        // runs processKeys.
        int selector = key1 * 69 + key2 * -67 + (~(key1 | key2) | ~(notKey1 | notKey2 | notKey3) | ~(key3 | key2)) * -68
                + ~(notKey1 | notKey3 | key2) * -68 + (~(notKey2 | notKey3) | notKey1) * 68;
        Object result;
        switch (selector) {
            case 1:
                result = lookupService(args);
                break;
            case 2:
                result = createView(args);
                break;
            default:
                result = processKeys(args);
                break;
        }
        return result;
    }

    /**
     * Runs a full refresh. ignoredKeys and the locale are stored before the map is built, because
     * getError reads the locale and lookupService reads ignoredKeys while the map is processed.
     * The keys 704022799 and -704022799 sum to 0, which routes the map to processKeys.
     */
    public void get(ConfigParameters configParameters, Locale locale) {
        int m = getProgressState;
        // k = m & 0x5D and j = m | 0x5D, so n = k + j = getProgressState + 93; only an even n
        // takes the branch that returns normally.
        int k = m & 0x5D;
        int j = -(-(m ^ 0x5D | k));
        int n = (k & j) + (j | k);
        injectWarnings = n % 128;
        if (n % 2 == 0) {
            this.ignoredKeys = this.dismissHelper.getWarnings(configParameters);
            this.locale = locale;
            setFriction.ThreeDS2Service commServiceInfo = this.commService.get();
            getWarnings(new Object[] { this, this.getError.ThreeDS2Service(commServiceInfo, this.locale) }, 704022799, -704022799, System.identityHashCode(this));
            int p = getProgressState;
            int q = p & 0x29;
            int r = q + (p ^ 0x29 | q);
            injectWarnings = r % 128;
            if (r % 2 != 0) {
                int unused = 51 / 0;
            }
            return;
        }
        this.ignoredKeys = this.dismissHelper.getWarnings(configParameters);
        this.locale = locale;
        setFriction.ThreeDS2Service commServiceInfo = this.commService.get();
        getWarnings(new Object[] { this, this.getError.ThreeDS2Service(commServiceInfo, this.locale) }, 704022799, -704022799, System.identityHashCode(this));
        throw null;
    }

    /**
     * Updates a single label. If the given comm info is not equal to the stored one, it is stored
     * first and a full refresh of all keys runs. Then the map built from the current comm info,
     * the view provider and the label is processed, and equal info skips straight to that step.
     */
    public void getWarnings(setFriction.getWarnings commWarningsViewProvider, setFriction.ThreeDS2Service commServiceInfo, String label) {
        int n = injectWarnings + 44;
        // ~n + (n << 1) equals n - 1, so getProgressState becomes (injectWarnings + 43) % 128.
        getProgressState = (~n + (n << 1)) % 128;
        if (!this.commService.get().equals(commServiceInfo)) {
            int m = injectWarnings + 79;
            getProgressState = m % 128;
            if (m % 2 == 0) {
                this.commService.set(commServiceInfo);
                getWarnings(new Object[] { this, this.getError.ThreeDS2Service(this.commService.get(), this.locale) }, 704022799, -704022799, System.identityHashCode(this));
                throw null;
            }
            this.commService.set(commServiceInfo);
            getWarnings(new Object[] { this, this.getError.ThreeDS2Service(this.commService.get(), this.locale) }, 704022799, -704022799, System.identityHashCode(this));
        }

        // Runs whether or not the comm info changed, using the stored value, which may have just
        // been replaced above.
        getWarnings(new Object[] { this, this.getError.initialize(this.commService.get(), commWarningsViewProvider, label) }, 704022799, -704022799, System.identityHashCode(this));

        int k = getProgressState + 93;
        injectWarnings = k % 128;
        if (k % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns what adjustProps.initialize() builds; adjustProps is the same object that
     * processKeys feeds.
     */
    public getErrorMessage get() {
        injectWarnings = (getProgressState + 49) % 128;
        getErrorMessage message = this.adjustProps.initialize();
        int l = injectWarnings;
        // With k = l & 0x45 and j = l | 0x45, n = k + j = injectWarnings + 69, and the message is
        // returned only when n is odd.
        int k = l & 0x45;
        int j = l ^ 0x45 | k;
        int n = (k & j) + (j | k);
        getProgressState = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return message;
    }
}
