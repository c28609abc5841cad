package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * SearchserviceGroupKey is the key structure for searching the ServiceGroup
 * objects defined in CPMSL.
 * To search for the ServiceGroup records, user needs to set the
 * searchByName flag to true and pass the name for which the search is
 * performed.
 * User needs to set the searchByReference flag to true and pass the
 * reference for which the search is performed.
 *
 *
 */
public final class SearchServiceGroupKey extends Struct<SearchServiceGroupKey> {

  /**
   * The name is the search criteria
   */
  public String name;
  /**
   * The reference is the search criteria
   */
  public String reference;
  /**
   * The searchByName flag is to be initialized to true if the search should
   * proceed on the name specified.
   */
  public boolean searchByName;
  /**
   * The searchByReference flag is to be initialized to true if the search
   * should proceed on the reference specified.
   */
  public boolean searchByReference;

  /**
   * Default constructor for the struct.
   */
  public SearchServiceGroupKey() {
    // Each flag starts false; the caller sets searchByName with name and searchByReference with
    // reference for the matching criterion.
    super();
    name = "";
    reference = "";
    searchByName = false;
    searchByReference = false;
  }

  /**
   * This version number is shared with SearchServiceOfferingKey; it only has to stay stable within
   * this class.
   */
  private static final long serialVersionUID = -439614282L;
}
