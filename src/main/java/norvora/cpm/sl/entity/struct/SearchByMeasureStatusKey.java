package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure for searching measures by measure and status.
 */
public final class SearchByMeasureStatusKey extends Struct<SearchByMeasureStatusKey> {

  /** The measure (partial). */
  public String measure;

  /** The record status. */
  public String recordStatus;

  private static final long serialVersionUID = -552084634L;

  /**
   * Both search terms start as empty strings, not null.
   */
  public SearchByMeasureStatusKey () {

    measure = "";
    recordStatus = "";
  }
}
