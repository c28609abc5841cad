package norvora.cpm.sl.intf;

import norvora.cpm.sl.entity.struct.TaxonomyVersionKey;
import norvora.cpm.sl.struct.BrowseTaxonomyVersionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * List Taxonomy Terms for a specific version of a taxonomy
 * 
 */

@BizInterface(BizInterfaceType.PROCESS)
public interface BrowseTaxonomyVersion {

  /**
   * List Taxonomy Terms for a specific version of a taxonomy
   * 
   * @param versionKey
   *          Taxonomy version id key
   * 
   * @return List of Taxonomy Terms for a specific version of a taxonomy
   * 
   * @throws AppException
   * @throws InformationalException
   */
  public BrowseTaxonomyVersionDetails readTaxonomyVersionDetails(
    TaxonomyVersionKey versionKey)
    throws AppException, InformationalException;

}
