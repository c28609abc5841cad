/*
 * Holds a selected review attribute tab string, an action string and two ids, taxonomyInEditDataID
 * and taxonomyVersionDataID, all empty or zero by default.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ReviewModifiedTermDetails extends Struct<ReviewModifiedTermDetails>{


  public String selectedReviewAttributeTabString = "";


  public String actionString = "";


  public long taxonomyInEditDataID = 0L;


  public long taxonomyVersionDataID = 0L;
  private static final long serialVersionUID = 915521978L;

}
