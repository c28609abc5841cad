/*
 * Has the same fields as ReviewModifiedTermDetails, except that a term tab string takes the place
 * of the attribute tab string, plus a taxonomyTermID.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ReviewReplacementTermDetails extends Struct<ReviewReplacementTermDetails>{


  public String selectedTermTabString = "";


  public long taxonomyTermID = 0L;


  public String actionString = "";


  public long taxonomyInEditDataID = 0L;


  public long taxonomyVersionDataID = 0L;
  private static final long serialVersionUID = -308287619L;

}
