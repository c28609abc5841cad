package norvora.piwrapper.outcomeplan.impl;

import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * The base of the outcome plan activities kept in one table and cancelled rather than deleted.
 *
 * @param <D> the details struct
 */
public abstract class OutcomePlanActivitySingleTableLogicallyDeletableEntityImpl<D> extends
  SingleTableLogicallyDeleteableEntityImpl<D> implements OutcomePlanActivity {

  /**
   * Called by subclasses.
   */
  protected OutcomePlanActivitySingleTableLogicallyDeletableEntityImpl() {

    super();
  }

  /**
   * The activity's kind and ID, for logs.
   *
   * @return the text
   */
  @Override
  public String toString() {

    // Gives the activity type's code, a space, then the ID, as the permanently deleted activities
    // do; a null activity type makes this throw.
    return getActivityType().getCode() + " " + getID();
  }
}
