/*
 * Describes one taxonomy version by name, country, version and language text, plus its numeric ID.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class CustomTaxonomyVersionDetails extends Struct<CustomTaxonomyVersionDetails> {

  private static final long serialVersionUID = 1312593758L;

  public String name = "";

  public String country = "";

  public String version = "";

  public String language = "";

  /**
   * Stays zero until an ID is set.
   */
  public long taxonomyVersionID = 0L ;

}
