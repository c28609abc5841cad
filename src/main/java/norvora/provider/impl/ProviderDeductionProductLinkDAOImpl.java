/*
 * Loads ProviderDeductionProductLink entities through one adapter shared by all instances. Beyond
 * the base DAO operations, it finds the links that belong to a given provider deduction.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderDeductionProductLinkAdapter;
import norvora.cpm.sl.entity.struct.ProviderDeductionProductLinkDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class ProviderDeductionProductLinkDAOImpl extends
  StandardDAOImpl<ProviderDeductionProductLink, ProviderDeductionProductLinkDtls>
  implements ProviderDeductionProductLinkDAO {

  /**
   * Instance of the adapter. This instance will be shared by all instances of
   * <code>ProviderDeductionProductLinkDAOImpl</code>.
   */
  protected final static ProviderDeductionProductLinkAdapter adapter = new ProviderDeductionProductLinkAdapter();

  protected ProviderDeductionProductLinkDAOImpl() {
    super(adapter, ProviderDeductionProductLink.class);
  }

  @Override
  public Set<ProviderDeductionProductLink> searchByProviderDeduction(
    ProviderDeduction providerDeduction) {
    // The deduction's ID is cast to long for the adapter query, and each matching record is
    // wrapped in the returned set.
    return (newSet(adapter.searchByProviderDeduction((long) providerDeduction.getID())));
  }
}
