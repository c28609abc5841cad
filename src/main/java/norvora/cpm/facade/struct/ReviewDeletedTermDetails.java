/*
 * Holds a selected term tab string, an action string and a taxonomyVersionDataID, which default to
 * empty and zero.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ReviewDeletedTermDetails extends Struct<ReviewDeletedTermDetails>{


  public String selectedTermTabString = "";


  public String actionString = "";


  public long taxonomyVersionDataID = 0L;
  private static final long serialVersionUID = -1209429835L;

}
