package norvora.rules.rdo;

import norvora.rules.loaders.FlatRateContractEvidenceLoader;
import norvora.rules.loaders.InvoicePaymentConstantsLoader;
import norvora.rules.loaders.InvoicePaymentEvidenceLoader;
import norvora.rules.loaders.ProviderAttendanceConstantsLoader;
import norvora.rules.loaders.ProviderAttendanceEvidenceLoader;
import norvora.rules.loaders.ProviderPlacementEvidenceConstantsLoader;
import norvora.rules.loaders.ProviderPlacementEvidenceLoader;
import norvora.util.rules.Loader;
import norvora.util.rules.RulesParameters;

/**
 * The loaders of the rules data object groups, one of each, shared by the items that they fill.
 */
public final class Loaders {

  /**
   * Each loader is built once, when the class is first used, and the same instance fills every
   * item of its group. So any state a loader keeps is shared by all items and calls.
   */
  private static final Loader kFlatRateContractEvidence = new FlatRateContractEvidenceLoader();

  private static final Loader kInvoicePaymentConstants = new InvoicePaymentConstantsLoader();

  private static final Loader kInvoicePaymentEvidence = new InvoicePaymentEvidenceLoader();

  private static final Loader kProviderAttendanceConstants =
    new ProviderAttendanceConstantsLoader();

  private static final Loader kProviderAttendanceEvidence = new ProviderAttendanceEvidenceLoader();

  private static final Loader kProviderPlacementEvidenceConstants =
    new ProviderPlacementEvidenceConstantsLoader();

  private static final Loader kProviderPlacementEvidence = new ProviderPlacementEvidenceLoader();

  /**
   * The loader of items that are set by the caller of the rules, not read from the store.
   */
  private static final Loader kEmpty = new Loader() {

    // This does nothing on purpose: the items keep whatever values the caller of the rules put in,
    // and nothing is read from the store.
    @Override
    protected void load(final RulesParameters rulesParameters) {
      // the caller sets these items
    }
  };

  /**
   * The class only holds the shared loaders, so it is never instantiated.
   */
  private Loaders() {
  }

  /** @return the loader of the flat rate contract evidence */
  public static Loader getFlatRateContractEvidenceLoader() {
    return kFlatRateContractEvidence;
  }

  /** @return the loader of the invoice payment constants */
  public static Loader getInvoicePaymentConstantsLoader() {
    return kInvoicePaymentConstants;
  }

  /** @return the loader of the invoice payment evidence */
  public static Loader getInvoicePaymentEvidenceLoader() {
    return kInvoicePaymentEvidence;
  }

  /** @return the loader of the provider attendance constants */
  public static Loader getProviderAttendanceConstantsLoader() {
    return kProviderAttendanceConstants;
  }

  /** @return the loader of the provider attendance evidence */
  public static Loader getProviderAttendanceEvidenceLoader() {
    return kProviderAttendanceEvidence;
  }

  /** @return the loader of the provider placement evidence constants */
  public static Loader getProviderPlacementEvidenceConstantsLoader() {
    return kProviderPlacementEvidenceConstants;
  }

  /** @return the loader of the provider placement evidence */
  public static Loader getProviderPlacementEvidenceLoader() {
    return kProviderPlacementEvidence;
  }

  /** @return the loader of the items the caller sets */
  public static Loader getEmptyLoader() {
    // Every call returns the same instance, never a new one.
    return kEmpty;
  }
}
