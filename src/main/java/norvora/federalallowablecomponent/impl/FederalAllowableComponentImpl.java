package norvora.federalallowablecomponent.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls;
import norvora.util.persistence.helper.ReadOnlyEntityImpl;
import norvora.util.type.DateRange;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;

/**
 * A federal allowable component, over one row of the FederalAllowableComponent table; its name
 * and description are localizable texts.
 */
public class FederalAllowableComponentImpl
  extends ReadOnlyEntityImpl<Long, FederalAllowableComponentDtls>
  implements FederalAllowableComponent {

  /** The DAO of the localizable texts. */
  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  /**
   * Constructor for the injector.
   */
  protected FederalAllowableComponentImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getName() {

    return text(getDtls().nameTextID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDescription() {

    return text(getDtls().descriptionTextID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCountableType() {

    return getDtls().countableType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isProjectionAllowed() {

    return getDtls().projectionAllowed;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    // A new range is built from the row's start and end dates on every call.
    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getLifecycleState() {

    // The entry is built from the stored code on every call. The DAO compares it with NORMAL to
    // keep only active components.
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /**
   * The value of a localizable text.
   *
   * @param textID the text ID, zero for none.
   * @return the value, empty for none.
   */
  protected String text(final long textID) {

    // A text ID of zero means no text. The DAO is not asked, and the empty string is returned
    // instead.
    return textID == 0L ? "" : localizableTextHandlerDAO.get(textID).getValue();
  }
}
