/*
 * Reads payment frequency records through one adapter shared by every instance, and wraps the rows
 * it returns as entity objects.
 */
package norvora.financial.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.PlacementPaymentFrequencyAdapter;
import norvora.cpm.sl.entity.struct.PlacementPaymentFrequencyDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class PlacementPaymentFrequencyDAOImpl extends StandardDAOImpl<PlacementPaymentFrequency, PlacementPaymentFrequencyDtls>
    implements PlacementPaymentFrequencyDAO {

  protected final static PlacementPaymentFrequencyAdapter adapter = new PlacementPaymentFrequencyAdapter();

  /**
   * Default constructor
   */
  protected PlacementPaymentFrequencyDAOImpl() {
    // The raw cast lets the typed adapter be passed where the base class expects a generic
    // EntityAdapter.
    super((EntityAdapter) adapter, PlacementPaymentFrequency.class);
  }

  @Override
  public Set<PlacementPaymentFrequency> readAll() {
    // The adapter's rows are turned into entity instances by the inherited newSet helper.
    return newSet(adapter.readAll());
  }

}
