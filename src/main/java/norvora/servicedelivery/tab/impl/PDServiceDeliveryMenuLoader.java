package norvora.servicedelivery.tab.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.piwrapper.user.impl.User;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceoffering.impl.PROVIDERANDTYPESELECTIONEntry;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.tab.impl.DynamicMenuStateLoader;
import norvora.util.tab.impl.MenuState;
import norvora.util.transaction.TransactionInfo;

import java.util.Map;

/**
 * This is the PDServiceDelivery-specific handler for the service delivery
 * level 2 left menu items.
 */
public class PDServiceDeliveryMenuLoader implements DynamicMenuStateLoader {

  /*
   * Setup DAOs
   */
  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  /**
   * The framework creates this loader itself, so fields are injected here. serviceDeliveryDAO
   * stays null until this call runs.
   */
  public PDServiceDeliveryMenuLoader() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MenuState loadMenuState(MenuState menu,
    Map<String, String> pageParameters, String[] idsToUpdate) {

    // set all menu items to disabled initially
    menu.setEnabled(false, idsToUpdate);
    // AddNote is re-enabled straight after the blanket disable, so it is available in every
    // lifecycle state.
    menu.setEnabled(true, new String[] {"AddNote"});

    // Needs a numeric "serviceDeliveryID" page parameter. Long.valueOf throws
    // NumberFormatException when it is missing or not a number.
    ServiceDelivery serviceDelivery = serviceDeliveryDAO.get(
      Long.valueOf(pageParameters.get("serviceDeliveryID")));

    // The cast assumes a service delivery's lifecycle state is always a
    // SERVICEDELIVERYSTATUSEntry.
    SERVICEDELIVERYSTATUSEntry lifecycleState =
      (SERVICEDELIVERYSTATUSEntry) serviceDelivery.getLifecycleState();

    // Submit is only ever enabled while the delivery is OPEN.
    if (lifecycleState.equals(SERVICEDELIVERYSTATUSEntry.OPEN)) {
      menu.setEnabled(true, new String[] {"Edit", "Submit", "Delete"});
      enableProviderItems(menu, serviceDelivery);
      menu.setVisible(false, new String[] {"UpdateEvaluation", "DeleteEvaluation"});

    } else if (lifecycleState.equals(SERVICEDELIVERYSTATUSEntry.SUBMITTED)) {
      // Submitted deliveries can still be edited or deleted. Approve/Reject are enabled only for
      // the responsible supervisor.
      menu.setEnabled(true, new String[] {"Edit", "Delete"});

      enableProviderItems(menu, serviceDelivery);
      enableApprovalItems(menu, serviceDelivery);
      menu.setVisible(false, new String[] {"UpdateEvaluation", "DeleteEvaluation"});

      // Service delivery is approved
    } else if (lifecycleState.equals(SERVICEDELIVERYSTATUSEntry.NOTSTARTED)) {
      // Delete is still allowed before the delivery starts, but not once it is in progress.
      menu.setEnabled(true, new String[] {"Edit", "Delete"});
      // enable the complete menu item based upon SD configuration
      enableCompleteItem(menu, serviceDelivery);
      menu.setVisible(false, new String[] {"UpdateEvaluation", "DeleteEvaluation"});

      // Service delivery is active (started)
    } else if (lifecycleState.equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS)) {
      // Only in progress and completed deliveries get evaluation items.
      menu.setEnabled(true, new String[] {"Edit"});
      // enable the complete menu item based upon SD configuration
      enableCompleteItem(menu, serviceDelivery);
      enableEvaluationItems(menu, serviceDelivery);

      // Service delivery has ended (completed)
    } else if (lifecycleState.equals(SERVICEDELIVERYSTATUSEntry.COMPLETED)) {
      // EditCompletion is the only edit action for a completed delivery.
      menu.setEnabled(true, new String[] {"EditCompletion"});
      enableEvaluationItems(menu, serviceDelivery);
    }

    // Allow edit completion only when the SD is completed.
    if (!lifecycleState.equals(SERVICEDELIVERYSTATUSEntry.COMPLETED)) {
      // Covers every state other than COMPLETED, including states with no branch above, such as
      // cancelled.
      menu.setVisible(false, new String[] {"EditCompletion"});
    }

    // These two run after the state handling. Their visibility changes take effect whatever the
    // lifecycle branches enabled.
    configureOutcomePlanItems(menu, serviceDelivery);

    hideProviderItems(menu, serviceDelivery);

    return menu;
  }

  /**
   * Exactly one outcome applies: all evaluation items hidden, Update/Delete shown for an existing
   * evaluation, or Evaluate shown when none exists yet.
   */
  protected void enableEvaluationItems(MenuState menu,
    ServiceDelivery serviceDelivery) {

    // Only hidden when neither a provider nor a provider type is set. A provider type alone still
    // allows evaluation.
    if ((serviceDelivery.getProvider() == null) &&
      serviceDelivery.getProviderType().equals(ProviderTypeNameEntry.NOT_SPECIFIED)) {

      menu.setVisible(false, new String[] {"UpdateEvaluation", "DeleteEvaluation"});
    } else if (serviceDelivery.getServiceDeliveryEvaluation() != null) {
      menu.setEnabled(true, new String[] {"UpdateEvaluation", "DeleteEvaluation"});
      menu.setVisible(false, new String[] {"Evaluate"});
    } else {
      menu.setEnabled(true, new String[] {"Evaluate"});
      menu.setVisible(false, new String[] {"UpdateEvaluation", "DeleteEvaluation"});
    }
  }

  /**
   * Hides provider and evaluation items the offering's configuration does not call for. A missing
   * configuration is treated as NOT_SPECIFIED, which both applicability checks accept, so nothing
   * is hidden.
   */
  protected void hideProviderItems(MenuState menu,
    ServiceDelivery serviceDelivery) {

    ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration =
      serviceDelivery.getServiceOffering().getServiceDeliveryConfiguration();

    PROVIDERANDTYPESELECTIONEntry providerSelection =
      serviceDeliveryConfiguration != null
        ? serviceDeliveryConfiguration.getProviderAndProviderTypeSelection()
        : PROVIDERANDTYPESELECTIONEntry.NOT_SPECIFIED;

    if (providerSelection.equals(
      PROVIDERANDTYPESELECTIONEntry.PROVIDERANDPROVIDERTYPENOTREQUIRED)) {
      // Not-required selection also hides the evaluation items, even if enableEvaluationItems
      // enabled them.
      menu.setVisible(false, new String[] {"SelectProviderType",
        "UndoProviderSelection", "UndoProviderTypeSelection", "Evaluate",
        "UpdateEvaluation", "DeleteEvaluation"});
    } else {
      if (!isProviderTypeApplicable(providerSelection)) {
        menu.setVisible(false, new String[] {"SelectProviderType",
          "UndoProviderTypeSelection"});
      }

      if (!isProviderApplicable(providerSelection)) {
        menu.setVisible(false, new String[] {"UndoProviderSelection"});
      }
    }
  }

  /**
   * Outcome-plan items are hidden unless the related case's type code matches the literal.
   * getRelatedCase() is dereferenced directly here.
   */
  protected void configureOutcomePlanItems(MenuState menu,
    ServiceDelivery serviceDelivery) {

    // The check is an exact string match on the case type code.
    boolean relatedToOutcomePlan = serviceDelivery.getRelatedCase()
        .getCaseType().getCode()
          .equals("OP10101");

    if (!relatedToOutcomePlan) {
      menu.setVisible(false, new String[] {"AddFactors", "RemoveFactors",
        "Review", "UpdateProgress", "ViewPrintableDocument"});
    } else {
      // Enable progress item if progress applicable
      ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration =
        serviceDelivery.getServiceOffering().getServiceDeliveryConfiguration();

      // With no configuration, progress counts as not applicable.
      boolean progressApplicable = ((serviceDeliveryConfiguration != null)
        &&  serviceDeliveryConfiguration.isProgressApplicable());

      SERVICEDELIVERYSTATUSEntry lifecycleState =
        (SERVICEDELIVERYSTATUSEntry) serviceDelivery.getLifecycleState();

      // UpdateProgress needs both progress to be configured and an INPROGRESS delivery.
      if (progressApplicable &&
        lifecycleState.equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS)) {
        menu.setEnabled(true, new String[] {"UpdateProgress"});
      }

      // Review and factor items stay enabled in every state except COMPLETED and CANCELLED.
      if (!((SERVICEDELIVERYSTATUSEntry) serviceDelivery.getLifecycleState())
          .equals(SERVICEDELIVERYSTATUSEntry.COMPLETED) &&
          !((SERVICEDELIVERYSTATUSEntry) serviceDelivery.getLifecycleState())
          .equals(SERVICEDELIVERYSTATUSEntry.CANCELLED)) {

        menu.setEnabled(true, new String[] {"Review", "AddFactors",
          "RemoveFactors"});
      } else {
        menu.setEnabled(false, new String[] {"Review", "AddFactors",
          "RemoveFactors"});
      }

      // The printable document is enabled and shown for any outcome-plan delivery, whatever its
      // state.
      menu.setEnabled(true, new String[] {"ViewPrintableDocument"});
      menu.setVisible(true, new String[] {"ViewPrintableDocument"});
    }
  }

  /**
   * This method checks the SD configuration for the current SD and enables
   * the complete menu item based upon its configuration.
   * @param menu
   * @param serviceDelivery
   */
  protected void enableCompleteItem(MenuState menu,
    ServiceDelivery serviceDelivery) {

    // With no configuration, Complete is enabled. Only an explicit manual-completion flag of false
    // keeps it disabled.
    ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration =
      serviceDelivery.getServiceOffering().getServiceDeliveryConfiguration();

    // If (Manual SD Completion Enabled==false) then leave the Complete menu
    // item disabled, otherwise enable it.
    if (serviceDeliveryConfiguration == null
      || serviceDeliveryConfiguration.getManualSDCompletionEnabledInd()) {
      menu.setEnabled(true, new String[] {"Complete"});
    } // end if
  }

  /**
   * Checks whether the user trying to approve/reject a service delivery is
   * its supervisor and enables the approve/reject menu items only if so.
   *
   * @param menu
   * @param serviceDelivery
   */
  protected void enableApprovalItems(MenuState menu,
    ServiceDelivery serviceDelivery) {

    // A supervisor set on the delivery takes precedence over the owner's supervisor.
    User supervisor = serviceDelivery.getSupervisor();

    // If there's no supervisor assigned to this SD then use the owner's supervisor
    if (supervisor == null) {
      // getOwner() is dereferenced without a check, so every delivery is expected to have an
      // owner.
      supervisor = serviceDelivery.getOwner().getSupervisor();
    }

    // Enable the approve/reject menu items for the supervisor
    if ((supervisor != null) &&
      TransactionInfo.getProgramUser().equals(supervisor.getUsername())) {

      // Enabled only when the current program user's name equals the supervisor's username
      // exactly.
      menu.setEnabled(true, new String[] {"Approve", "Reject"});
    }
  }

  /**
   * Tells whether the provider selection associated with a product delivery
   * product requires or handles the provider to be selected in some way.
   *
   * @param providerSelection the provider and provider type selection to be applied to this product delivery.
   * @return  true if a provider must be selected, false if not
   */
  protected boolean isProviderApplicable(
    PROVIDERANDTYPESELECTIONEntry providerSelection) {

    // NOT_SPECIFIED counts as applicable, so an unset selection keeps the provider undo item.
    return (providerSelection.equals(PROVIDERANDTYPESELECTIONEntry.PROVIDERMANDATORY)
      || providerSelection.equals(PROVIDERANDTYPESELECTIONEntry.ROVIDERORPROVIDERTYPEMANDATORY)
      || providerSelection.equals(PROVIDERANDTYPESELECTIONEntry.NOT_SPECIFIED));
  }

  /**
   * Tells whether the provider selection associated with a product delivery
   * product requires or handles the provider type to be selected in some way.
   *
   * @param providerSelection the provider and provider type selection to be applied to this product delivery.
   * @return  true if a provider type must be selected, false if not
   */
  protected boolean isProviderTypeApplicable(
    PROVIDERANDTYPESELECTIONEntry providerSelection) {

    // As with the provider check, NOT_SPECIFIED keeps the provider type items.
    return (providerSelection.equals(PROVIDERANDTYPESELECTIONEntry.PROVIDERTYPEMANDATORY)
      || providerSelection.equals(PROVIDERANDTYPESELECTIONEntry.ROVIDERORPROVIDERTYPEMANDATORY)
      || providerSelection.equals(PROVIDERANDTYPESELECTIONEntry.NOT_SPECIFIED));
  }

  /**
   * Enables provider items if provider is set
   *
   * @param serviceDelivery
   */
  protected void enableProviderItems(MenuState menu,
    ServiceDelivery serviceDelivery) {

    // A provider can only be undone once one has been selected.
    if (serviceDelivery.getProvider() != null) {
      menu.setEnabled(true, new String[] {"UndoProviderSelection"});
    }

    // Select and Undo for the provider type are mutually exclusive, depending on whether a type is
    // already set.
    if (serviceDelivery.getProviderType().equals(
      ProviderTypeNameEntry.NOT_SPECIFIED)) {
      menu.setEnabled(true, new String[] {"SelectProviderType"});
    } else {
      menu.setEnabled(true, new String[] {"UndoProviderTypeSelection"});
    }
  }
}
