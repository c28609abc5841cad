package norvora.servicedelivery.tab.impl;

import com.google.inject.Inject;

import norvora.approvalrequest.impl.ApprovalRequestHandlerDAO;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.COLLABORATIONRELATEDRESTRICTIONTYPEEntry;
import norvora.codetable.impl.COLLABORATIONSHARINGTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.collaboration.facade.struct.CaseCollaborationMemberKey;
import norvora.collaboration.impl.CaseCollaborationStrategy;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceoffering.impl.PROVIDERANDTYPESELECTIONEntry;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.tab.impl.DynamicMenuStateLoader;
import norvora.util.tab.impl.MenuState;

import java.util.Map;

/**
 * Provides a menu loader implementation for the service delivery details page.
 * <p>
 * This class enables and hides menu items on the service delivery details page
 * depending on the service delivery state.
 */
public class ServiceDeliveryMenuLoader implements DynamicMenuStateLoader {

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject
  protected ApprovalRequestHandlerDAO approvalRequestHandlerDAO;

  @Inject
  protected CaseCollaborationStrategy caseCollaborationStrategy;

  public ServiceDeliveryMenuLoader(){
    // Field injection runs here because the loader is created by its no-argument constructor, so
    // the injected fields are null until this call returns.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Every id in idsToUpdate starts disabled, and each lifecycle branch then enables its own items.
   * A state with no branch, such as CANCELLED, leaves only AddNote enabled. A missing or
   * non-numeric serviceDeliveryID parameter makes Long.valueOf throw before any item is enabled.
   */
  public MenuState loadMenuState(final MenuState menu,
      final Map<String,String> pageParameters, final String[] idsToUpdate) {

    // Disable for now, then enable those which need to be enabled.
    menu.setEnabled(false, idsToUpdate);
    // Always enable the Add Note item, regardless of state
    menu.setEnabled(true, new String[] {"AddNote"});

    // Retrieve the ServiceDelivery instance...
    final ServiceDelivery serviceDelivery = serviceDeliveryDAO
        .get(Long.valueOf(pageParameters.get("serviceDeliveryID")));

    // ...and it's state.
    final SERVICEDELIVERYSTATUSEntry lifecycleState =
        (SERVICEDELIVERYSTATUSEntry)serviceDelivery.getLifecycleState();

    // If the SD state is OPEN...
    if (lifecycleState
        .equals(SERVICEDELIVERYSTATUSEntry.OPEN)) {

        // ...enable all menu items for this state
        menu.setEnabled(true, new String[] { "Edit", "CheckEligibility", "Submit",
            "Delete"});
        // Provider items are enabled only in OPEN and SUBMITTED. In the other states they stay
        // disabled from the first step.
        enableProviderItems(menu, serviceDelivery);
        menu.setVisible(false, new String[] { "UpdateEvaluation", "DeleteEvaluation" });
      // Or, if SD state is SUBMITTED...
    } else if (lifecycleState
        .equals(SERVICEDELIVERYSTATUSEntry.SUBMITTED)) {
        // ...enable all menu items for this state
        menu.setEnabled(true, new String[] { "Edit", "CheckEligibility", "Delete"});
        enableProviderItems(menu, serviceDelivery);

        // Approve and Reject are enabled only for SUBMITTED deliveries, and only when the current
        // user may act on them.
        enableApprovalItems(menu, serviceDelivery);
        menu.setVisible(false, new String[] { "UpdateEvaluation",  "DeleteEvaluation" });
      // Or, if SD state is NOTSTARTED...
    } else if (lifecycleState
        .equals(SERVICEDELIVERYSTATUSEntry.NOTSTARTED)) {

      // ...enable all menu items for this state
      menu.setEnabled(true, new String[] { "Edit", "CheckEligibility", "Delete"});
      enableCompleteItem(menu, serviceDelivery);
      menu.setVisible(false, new String[] { "UpdateEvaluation", "DeleteEvaluation" });

      // Or, if SD state is INPROGRESS...
    } else if (lifecycleState
        .equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS)) {

      // ...enable all menu items for this state
      menu.setEnabled(true, new String[] { "Edit", "CheckEligibility" });
      enableCompleteItem(menu, serviceDelivery);
      // In INPROGRESS and COMPLETED the evaluation items are neither hidden nor enabled up front.
      // enableEvaluationItems decides which of them show.
      enableEvaluationItems(menu, serviceDelivery);

      // Or, if SD state is COMPLETED...
    } else if (lifecycleState
        .equals(SERVICEDELIVERYSTATUSEntry.COMPLETED)) {

      // ...enable all menu items for this state
      menu.setEnabled(true, new String[] { "EditCompletion" });
      enableEvaluationItems(menu, serviceDelivery);
    }

    // EditCompletion is only shown for completed service deliveries.
    if (!lifecycleState.equals(SERVICEDELIVERYSTATUSEntry.COMPLETED)) {
      // This runs after the branches, so EditCompletion stays hidden even if a branch above had
      // enabled it.
      menu.setVisible(false, new String[] { "EditCompletion" });
    }

    // Enable/disable the outcome plan appropriate menu items
    configureOutcomePlanItems(menu, serviceDelivery);
    // Configure the Sharing MenuItem.
    configureSharingMenuItem(menu, serviceDelivery);

    // Hide provider related menu items and commands
    hideProviderItems(menu, serviceDelivery);
    // hideProviderItems runs last so its hiding overrides any visibility set earlier, including
    // what enableEvaluationItems showed for Evaluate.
    return menu;
  }

  /**
   * Configure the Sharing MenuItem. <p />
   * If the conditions for case collaboration are not met, then the
   * Sharing menuItem will be made invisible. The item is enabled when
   * there are collaboration members available for sharing.
   * @param menu
   * @param serviceDelivery
   */
  protected void configureSharingMenuItem(final MenuState menu,
      final ServiceDelivery serviceDelivery) {
    // The related case is dereferenced below without a null check, so this method expects every
    // delivery to have one.
    final CaseHeader relatedCase = serviceDelivery.getRelatedCase();
    if (!caseCollaborationStrategy.isCollaborationEnabled(relatedCase)) {
      // Hiding EditSharing does not return early. The member lookup below still runs and may
      // enable the hidden item.
      menu.setVisible(false, new String[] {"EditSharing" });
    }
    // This count stays 0 when the lookup returns no members, and then EditSharing keeps the
    // disabled state it got at the start.
    int availableMembers = 0;
    final CaseCollaborationMemberKey caseCollaborationMemberKey =
      new CaseCollaborationMemberKey();
    caseCollaborationMemberKey.adminRelatedID = serviceDelivery
        .getServiceOffering().getID();
      caseCollaborationMemberKey.adminRelatedType =
        COLLABORATIONRELATEDRESTRICTIONTYPEEntry.SERVICEREFERRAL.getCode();
        caseCollaborationMemberKey.sharingType =
          COLLABORATIONSHARINGTYPEEntry.ACTIVITIES.getCode();
        caseCollaborationMemberKey.caseID =
            relatedCase.getID();

      // Checked lookup failures are rethrown unchecked, so a failed lookup aborts loading the
      // whole menu instead of disabling one item.
      try {
          availableMembers = caseCollaborationStrategy
            .listCaseCollaborationMembersForSharing(caseCollaborationMemberKey)
            .memberDetails.size();
      } catch (AppException e) {
        throw new AppRuntimeException(e);
      } catch (InformationalException e) {
        throw new AppRuntimeException(e);
      }

      if (availableMembers > 0) {
        menu.setEnabled(true, new String[] { "EditSharing" });
      }
  }

  /**
   * Enables/Hides the Evaluation MenuItems <p />
   * If the SD has neither a Provider nor a Provider Type, the Update and
   * Delete Evaluation menu items are hidden.
   *
   * Otherwise, if the SD has an evaluation that is not cancelled, Update and
   * Delete Evaluation are enabled and Evaluate is hidden; if not, Evaluate is
   * enabled and Update and Delete Evaluation are hidden.
   *
   * @param menu
   * @param serviceDelivery
   */
  protected void enableEvaluationItems(final MenuState menu,
      final ServiceDelivery serviceDelivery) {

    // Both getProvider and getProviderType must be empty before the items are hidden. The call to
    // getProviderType().equals assumes getProviderType never returns null.
    if (serviceDelivery.getProvider() == null &&
        serviceDelivery.getProviderType().equals
        (ProviderTypeNameEntry.NOT_SPECIFIED)) {
      menu.setVisible(false, new String[] {
          "UpdateEvaluation", "DeleteEvaluation" });
      return;
    }

    // A CANCELLED evaluation counts as no evaluation, so Evaluate is offered again.
    if (serviceDelivery.getServiceDeliveryEvaluation() != null &&
        !((RECORDSTATUSEntry)serviceDelivery.getServiceDeliveryEvaluation()
        .getLifecycleState()).equals(RECORDSTATUSEntry.CANCELLED)) {
      menu.setEnabled(true, new String[] { "UpdateEvaluation", "DeleteEvaluation"
      });
      menu.setVisible(false, new String[] {"Evaluate"});
    } else {
      menu.setEnabled(true, new String[] { "Evaluate" });
      menu.setVisible(false, new String[] { "UpdateEvaluation", "DeleteEvaluation"});
    }
  }

  /**
   * Hides the Provider related menuItems if they are not applicable. <p />
   * If neither a Provider nor a ProviderType is required, all provider and
   * evaluation menu items are hidden. Otherwise the ProviderType items and the
   * Provider items are hidden separately when they do not apply to the
   * configured selection.
   *
   * @param menu
   * @param serviceDelivery
   */
  protected void hideProviderItems(final MenuState menu,
      final ServiceDelivery serviceDelivery) {

    final ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration =
        serviceDelivery.getServiceOffering().getServiceDeliveryConfiguration();

    // A missing configuration falls back to NOT_SPECIFIED. Both applicability checks accept that
    // value, so no provider items are hidden in that case.
    final PROVIDERANDTYPESELECTIONEntry providerSelection = serviceDeliveryConfiguration != null ?
        serviceDeliveryConfiguration.getProviderAndProviderTypeSelection() :
          PROVIDERANDTYPESELECTIONEntry.NOT_SPECIFIED;

     // if user is not required to provide Provider/ProviderType
    if (providerSelection.equals(PROVIDERANDTYPESELECTIONEntry.
        PROVIDERANDPROVIDERTYPENOTREQUIRED)) {
      // Evaluation items are hidden here as well, overriding whatever enableEvaluationItems chose
      // earlier.
      menu.setVisible(false, new String[] {
          "SelectProviderType", "UndoProviderSelection",
          "UndoProviderTypeSelection",
          "Evaluate", "UpdateEvaluation", "DeleteEvaluation" });
      return;
    }

    if (!isProviderTypeApplicable(providerSelection)) {
      menu.setVisible(false, new String[] {
          "SelectProviderType", "UndoProviderTypeSelection" }); }

    if (!isProviderApplicable(providerSelection)) {
      menu.setVisible(false, new String[] { "UndoProviderSelection"}); }
  }

  /**
   * Enable menu items appropriate to an outcome plan.
   * @param menu menu state instance to update
   * @param serviceDelivery Service Delivery record
   */
  protected void configureOutcomePlanItems(final MenuState menu,
    final ServiceDelivery serviceDelivery) {

    // Only the case type code is compared, so getRelatedCase and getCaseType must both be
    // non-null.
    final boolean relatedToOutcomePlan = serviceDelivery.getRelatedCase()
        .getCaseType()
        .getCode()
        .equals("OP10101");

    // Outcome plan items stay hidden for every other case type.
    if (!relatedToOutcomePlan) {  
      menu.setVisible(false, new String[] {"AddFactors", 
        "RemoveFactors", "Review", "UpdateProgress", "ViewPrintableDocument"});
      return;
    }

    final ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration =
        serviceDelivery.getServiceOffering().getServiceDeliveryConfiguration();

    final boolean progressApplicable =
        serviceDeliveryConfiguration != null
            && serviceDeliveryConfiguration.isProgressApplicable();

    final SERVICEDELIVERYSTATUSEntry lifecycleState =
      (SERVICEDELIVERYSTATUSEntry) serviceDelivery.getLifecycleState();
    
    // UpdateProgress needs both a configuration with progress applicable and the INPROGRESS state.
    // A null configuration counts as not applicable.
    if (progressApplicable && 
        lifecycleState.equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS)) {
      menu.setEnabled(true, new String[] { "UpdateProgress"});
    }
    
    if (!((SERVICEDELIVERYSTATUSEntry)
      serviceDelivery.getLifecycleState()).equals(SERVICEDELIVERYSTATUSEntry.COMPLETED) &&
      !((SERVICEDELIVERYSTATUSEntry)
      serviceDelivery.getLifecycleState()).equals(SERVICEDELIVERYSTATUSEntry.CANCELLED)) { 
      // Review and factor editing stay open in every state except COMPLETED and CANCELLED.
      menu.setEnabled(true, new String[] {"Review", "AddFactors", "RemoveFactors"});
    } else {
      menu.setEnabled(false, new String[] {"Review", "AddFactors", "RemoveFactors"});
    }
    
    // Always display print menu option for OutcomePlan
    menu.setEnabled(true, new String[] {"ViewPrintableDocument"});
    // The print item is made visible explicitly because it may have been hidden earlier in this
    // request.
    menu.setVisible(true, new String[] {"ViewPrintableDocument"});
  }

  /**
   * Enables the Complete Menu item when the ServiceOffering of the SD has no
   * ServiceDeliveryConfiguration, or its ServiceDeliveryConfiguration allows
   * the SD to be completed manually.
   *
   * @param menu
   * @param serviceDelivery
   */
  protected void enableCompleteItem(final MenuState menu,
      final ServiceDelivery serviceDelivery) {

    final ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration =
      serviceDelivery.getServiceOffering().getServiceDeliveryConfiguration();

    // A missing configuration counts as allowing manual completion.
    if (serviceDeliveryConfiguration == null ||
        serviceDeliveryConfiguration.getManualSDCompletionEnabledInd()) {
      menu.setEnabled(true, new String[] { "Complete"});
    }
  }

  /**
   * Enables Approve/Reject MenuItems if the current user can approve or
   * reject the SD.
   *
   * @param menu
   * @param serviceDelivery
   */
  protected void enableApprovalItems(final MenuState menu,
      final ServiceDelivery serviceDelivery) {

    // The approval handler is looked up per related type. Approve and Reject stay disabled unless
    // it confirms the current user can act.
    if (approvalRequestHandlerDAO
        .get(APPROVALRELATEDTYPEEntry.SERVICEDELIVERY)
        .determineCurrentUserCanApproveReject(
            serviceDelivery.getID())) {
      menu.setEnabled(true, new String[] { "Approve", "Reject" });
    }
  }

  /**
   * Returns true if PROVIDERANDTYPESELECTIONEntry is
   * PROVIDERMANDATORY, ROVIDERORPROVIDERTYPEMANDATORY or NOT_SPECIFIED.
   * Returns false otherwise.
   */
  protected boolean isProviderApplicable(final PROVIDERANDTYPESELECTIONEntry
      providerSelection) {
    // NOT_SPECIFIED counts as applicable, so the provider items are hidden only when the selection
    // excludes a provider.
    return providerSelection.equals
        (PROVIDERANDTYPESELECTIONEntry.PROVIDERMANDATORY) ||
        providerSelection.equals(PROVIDERANDTYPESELECTIONEntry.
          ROVIDERORPROVIDERTYPEMANDATORY) ||
          providerSelection.equals(PROVIDERANDTYPESELECTIONEntry.NOT_SPECIFIED);
  }

  /**
   * Returns true if PROVIDERANDTYPESELECTIONEntry is
   * PROVIDERTYPEMANDATORY, ROVIDERORPROVIDERTYPEMANDATORY or NOT_SPECIFIED.
   * Returns false otherwise.
   */
  protected boolean isProviderTypeApplicable(final PROVIDERANDTYPESELECTIONEntry
      providerSelection) {
    return providerSelection.equals(PROVIDERANDTYPESELECTIONEntry.
        PROVIDERTYPEMANDATORY) || providerSelection.equals(PROVIDERANDTYPESELECTIONEntry.
          ROVIDERORPROVIDERTYPEMANDATORY) || providerSelection.equals
          (PROVIDERANDTYPESELECTIONEntry.NOT_SPECIFIED);}

  /**
   * SelectProviderType and UndoProviderTypeSelection are mutually exclusive. Exactly one is
   * enabled, depending on whether a provider type is set.
   */
  protected void enableProviderItems(final MenuState menu,
      final ServiceDelivery serviceDelivery) {

    if (serviceDelivery.getProvider() != null) {
      menu.setEnabled(true, new String[] {"UndoProviderSelection"});
    }

    if (serviceDelivery.getProviderType().equals(ProviderTypeNameEntry.
      NOT_SPECIFIED)) {
        menu.setEnabled(true, new String[] {"SelectProviderType" });
  } else {
        menu.setEnabled(true, new String[] {"UndoProviderTypeSelection" });
  }
 }
}
