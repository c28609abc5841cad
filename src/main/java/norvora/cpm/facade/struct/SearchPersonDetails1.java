/*
 * Same shape as SearchPersonDetails but wraps the service-layer SearchPersonDetails1 instead; the
 * constructor creates that nested struct, and both strings start empty.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchPersonDetails1 extends
    Struct<SearchPersonDetails1> {

  // Default constructor
  public SearchPersonDetails1() {
    searchDetails = new norvora.cpm.sl.entity.struct.SearchPersonDetails1();
  }

  // Fields
  public String providerMembership = "";

  public String trainingPlan = "";

  public norvora.cpm.sl.entity.struct.SearchPersonDetails1 searchDetails;

  private static final long serialVersionUID = -1961831580L;

}
