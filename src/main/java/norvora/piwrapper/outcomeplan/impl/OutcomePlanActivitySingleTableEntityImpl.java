package norvora.piwrapper.outcomeplan.impl;

import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * The base of the outcome plan activities kept in one table and deleted for good.
 *
 * @param <D> the details struct
 */
public abstract class OutcomePlanActivitySingleTableEntityImpl<D> extends
  SingleTableEntityImpl<D> implements OutcomePlanActivity {

  /**
   * Called by subclasses.
   */
  protected OutcomePlanActivitySingleTableEntityImpl() {

    super();
  }

  /**
   * The activity's name with its kind, for logs.
   *
   * @return the text
   */
  @Override
  public String toString() {

    // Gives the activity type's code, a space, then the ID; getActivityType must not return null
    // here or building the text throws.
    return getActivityType().getCode() + " " + getID();
  }
}
