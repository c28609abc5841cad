package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog PERFORMANCEMEASURE: the entries that the project names. The text of an entry is
 * the line {@code PERFORMANCEMEASURE.<entry>} of {@code messages.properties}, with {@code %1$s} ...
 * for its arguments.
 */
public final class PERFORMANCEMEASURE {

  /** Performance measure calculation logic not set up */
  public static final CatEntry INF_PERFORMANCEMEASURE_CALCULATION_LOGIC_NOT_SET_UP =
    new CatEntry("PERFORMANCEMEASURE", "INF_PERFORMANCEMEASURE_CALCULATION_LOGIC_NOT_SET_UP");

  /**
   * No instances are made. The single entry is a static constant whose key repeats the field name
   * exactly as written.
   */
  private PERFORMANCEMEASURE() {
  }
}
