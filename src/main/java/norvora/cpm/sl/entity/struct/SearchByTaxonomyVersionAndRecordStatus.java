package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by taxonomy version and record status.
 */
public final class SearchByTaxonomyVersionAndRecordStatus extends Struct<SearchByTaxonomyVersionAndRecordStatus> {

  /** The taxonomy version ID. */
  public long taxonomyVersionID;

  /** The record status. */
  public String recordStatus;

  private static final long serialVersionUID = 137040931L;

  /**
   * The version ID starts at zero and the status starts empty.
   */
  public SearchByTaxonomyVersionAndRecordStatus () {

    taxonomyVersionID = 0L;
    recordStatus = "";
  }
}
