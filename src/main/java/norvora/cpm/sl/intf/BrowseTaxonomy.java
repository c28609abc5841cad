package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.BrowseTaxonomyTermDetailsList;
import norvora.cpm.sl.struct.ParentTermDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Browse taxonomy
 * 
 */

@BizInterface(BizInterfaceType.PROCESS)
public interface BrowseTaxonomy {

  /**
   * List child terms by parent term.
   * 
   * @param parentTermDetails
   *          The parent term
   * 
   * @return List of taxonomy terms.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  public BrowseTaxonomyTermDetailsList listChildTermsByParentTerm(
    ParentTermDetails parentTermDetails)
    throws AppException, InformationalException;
}
