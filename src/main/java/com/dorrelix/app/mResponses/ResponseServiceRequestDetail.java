/*
 * Gson target for one service request in full, holding the request, its order, its list of states,
 * data for a step view and a list of lost-sales reasons, beside an error flag and message. Each
 * nested part has its own JSON key, so any one can come back null while the rest are filled.
 * Callers must check each getter separately.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.OrderData;
import com.dorrelix.app.mModels.ServiceRequest;
import com.dorrelix.app.mModels.ServiceRequestLostSalesReason;
import com.dorrelix.app.mModels.ServiceRequestState;
import com.dorrelix.app.mModels.StepData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseServiceRequestDetail {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("service_request")
    private ServiceRequest serviceRequest;

    @SerializedName("order")
    private OrderData order;

    @SerializedName("service_request_states")
    private ArrayList<ServiceRequestState> serviceRequestStates;

    @SerializedName("step_view_data")
    private StepData stepViewData;

    @SerializedName("service_request_lost_sales_reasons")
    private ArrayList<ServiceRequestLostSalesReason> serviceRequestLostSalesReasons;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ServiceRequest getServiceRequest() {
        return serviceRequest;
    }

    public OrderData getOrder() {
        return order;
    }

    public ArrayList<ServiceRequestState> getServiceRequestStates() {
        return serviceRequestStates;
    }

    public StepData getStepViewData() {
        return stepViewData;
    }

    public ArrayList<ServiceRequestLostSalesReason> getServiceRequestLostSalesReasons() {
        return serviceRequestLostSalesReasons;
    }
}
