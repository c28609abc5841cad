package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog CONTRACTPERFORMANCEMEASURE: the entries that the project names. The text of an
 * entry is the line {@code CONTRACTPERFORMANCEMEASURE.<entry>} of {@code messages.properties}, with
 * {@code %1$s} ... for its arguments.
 */
public final class CONTRACTPERFORMANCEMEASURE {

  /** All services */
  public static final CatEntry TEXT_CONTRACTPERFORMANCEMEASURE_ALL_SERVICES =
    new CatEntry("CONTRACTPERFORMANCEMEASURE", "TEXT_CONTRACTPERFORMANCEMEASURE_ALL_SERVICES");

  /** Provider */
  public static final CatEntry TEXT_CONTRACTPERFORMANCEMEASURE_PROVIDER =
    new CatEntry("CONTRACTPERFORMANCEMEASURE", "TEXT_CONTRACTPERFORMANCEMEASURE_PROVIDER");

  /**
   * The class holds constants only; the private constructor blocks instances.
   */
  private CONTRACTPERFORMANCEMEASURE() {
  }
}
