// Bodies that R8 had merged into CallbackDispatcher and that stay out of the build: kind 1 and kind 4 are
// compiled Compose (HomeActivity.IntroVideo's DisposableEffect, the saved list's selected item), the default
// kind is androidx.preference's Preference.setEnabled, and the ad request lines are the Mobile Ads SDK's
// AppOpenAd.load, inlined into kind 2 (which now calls AppOpenAd.load).

import androidx.preference.Preference;
import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.v6;

            case 1:
                {
                    // Both casts throw ClassCastException when item or captured has another type;
                    // the player is handed to a new I0.a_2 built on every call.
                    I.P_2 effectScope = (I.P_2) item;
                    int defaultValue = HomeActivity.DEFAULT_VALUE;
                    O2.F_2 player = (O2.F_2) captured;
                    f6.i_2.e(effectScope, "$this$DisposableEffect");
                    return new I0.a_2(2, player);
                }
            case 4:
                {
                    Measurement measurement = (Measurement) item;
                    // item is handed on to measurementToOpen.a unchanged, and the case returns the
                    // same result object as the default case.
                    I.f0_2 measurementToOpen = (I.f0_2) captured;
                    f6.i_2.e(measurementToOpen, "$measurementToOpen");
                    f6.i_2.e(measurement, "it");
                    measurementToOpen.a(measurement);
                    return result;
                }
            default:
                {
                    Boolean enabled = (Boolean) item;
                    Preference preference = (Preference) captured;
                    // A null preference is ignored. The write and notifications happen only when
                    // the value changes, so repeating the same value does nothing.
                    if (preference != null) {
                        // Unboxing throws NullPointerException when enabled is null, but only
                        // after the null check on preference has passed.
                        boolean booleanValue = enabled;
                        if (preference.F != booleanValue) {
                            preference.F = booleanValue;
                            // F is written before i and h are called, so both run against the new
                            // value.
                            preference.i(preference.v());
                            preference.h();
                        }
                    }
                    return result;
                }

                                        O5.c_2 requestBuilder = new O5.c_2(14);
                                        R3.d_2 request = new R3.d_2(requestBuilder);
                                        /**
                                         * The message passed here states that this load must start
                                         * on the main UI thread.
                                         */
                                        r4.y_2.c("#008 Must be called on the main UI thread.");
                                        P7.b(mainApp);
                                        // When both flags are true, the request goes to the
                                        // executor and break loadAd skips the direct load below.
                                        // Otherwise the ad loads on the current thread.
                                        if ((Boolean) j8.d.q()) {
                                            L7 backgroundFlag = P7.B8;
                                            if ((Boolean) Y3.r_2.d.c.a(backgroundFlag)) {
                                                // The executor task receives the same app, request
                                                // and callback as the direct load below, so
                                                // loadCallback goes with the request on both paths.
                                                Pd.b.execute(new G4.j0_2(mainApp, request, loadCallback, 11));
                                                break loadAd;
                                            }
                                        }
                                        /**
                                         * The direct load takes request.a from the request built
                                         * over requestBuilder and ends with a(), all on the
                                         * calling thread.
                                         */
                                        new v6(mainApp, "ca-app-pub-0000000000000000/0000000000", request.a, 3, loadCallback).a();
