/*
 * Data access for payment frequency entities, which Guice binds to its implementation class by
 * default.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(PlacementPaymentFrequencyDAOImpl.class)
public interface PlacementPaymentFrequencyDAO extends StandardDAO<PlacementPaymentFrequency> {
  Set<PlacementPaymentFrequency> readAll();
}
