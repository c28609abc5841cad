/*
 * Guice module that fills a map of approval request handlers keyed by approval related type,
 * binding the service delivery entry to ServiceDeliveryApprovalRequestHandlerImpl; configure only
 * delegates to the overridable method that builds this map.
 */
package norvora.approvalrequest.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.MapBinder;

import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;

public class CPMApprovalRequestModule extends AbstractModule {
  
  @Override
  protected void configure() {
        
      addApprovalRequestHandlerBindings();
    
  }
  
  protected void addApprovalRequestHandlerBindings() {
    
    MapBinder<APPROVALRELATEDTYPEEntry, ApprovalRequestHandler> mapBinder = MapBinder.newMapBinder(
        binder(), TypeLiteral.get(APPROVALRELATEDTYPEEntry.class),
        new TypeLiteral<ApprovalRequestHandler>() {
        });
    
    mapBinder.addBinding(APPROVALRELATEDTYPEEntry.SERVICEDELIVERY).to(
        ServiceDeliveryApprovalRequestHandlerImpl.class);
    
  }

}
