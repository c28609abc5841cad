package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by parent code and status.
 */
public final class SearchByParentCode extends Struct<SearchByParentCode> {

  /** The parent term code. */
  public String parentTermCode;

  /** The record status. */
  public String recordStatus;

  private static final long serialVersionUID = -552084634L;

  /**
   * The parent code and the status both start empty.
   */
  public SearchByParentCode () {

    parentTermCode = "";
    recordStatus = "";
  }
}
