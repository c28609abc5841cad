// Stand-in for the platform, written for this project: the global items of a rules run.
package norvora.util.rules;

/**
 * The global items of a rules run: the date the rules calculate for, and the case (claim)
 * they run on.
 */
public class ItemGroupGlobals extends ItemGroup {

  /** The date of the calculation. */
  public final ItemSVR_DATE dateOfCalculation =
    new ItemSVR_DATE("dateOfCalculation", "", "NORVORA_DATE", null, "", true, false, this);

  /** The ID of the case the rules run on. */
  public final ItemSVR_INT64 claimReferenceNumber =
    new ItemSVR_INT64("claimReferenceNumber", "", "CASE_ID", null, "", true, false, this);

  /**
   * Makes the globals.
   */
  public ItemGroupGlobals() {

    super("Globals", "");
  }

  /**
   * The globals of a rules run.
   *
   * @param rulesParameters the run
   * @return its globals
   */
  public static ItemGroupGlobals getCurrentInstance(final RulesParameters rulesParameters) {

    return rulesParameters.getGlobals();
  }
}
