package norvora.federalallowablecomponent.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

/**
 * A federal allowable component: a category of service that federal funding allows, which
 * service offerings (and participations) are linked to, and which a service delivery is
 * recorded against.
 */
@ImplementedBy(FederalAllowableComponentImpl.class)
public interface FederalAllowableComponent extends StandardEntity, DateRanged {

  /**
   * Returns the name of the component, in the user's locale.
   *
   * @return the name.
   */
  String getName();

  /**
   * Returns the description of the component, in the user's locale.
   *
   * @return the description.
   */
  String getDescription();

  /**
   * Returns how the component counts.
   *
   * @return the countable type code.
   */
  String getCountableType();

  /**
   * Returns whether a projection of the component's hours may be recorded.
   *
   * @return true when projections are allowed.
   */
  boolean isProjectionAllowed();

  /**
   * Returns the period during which the component may be used.
   *
   * @return the date range.
   */
  @Override
  DateRange getDateRange();

  /**
   * Returns the record status of the component.
   *
   * @return the record status.
   */
  RECORDSTATUSEntry getLifecycleState();
}
