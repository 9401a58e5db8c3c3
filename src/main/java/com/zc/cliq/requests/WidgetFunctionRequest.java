/*
 * Holds the payload sent when a widget function runs: the calling user, the targeted button
 * object, access and environment objects, and the function's name. Jackson binds each field to the
 * JSON key in its annotation, and the accessors only copy values in and out without any checks.
 */
package com.zc.cliq.requests;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zc.cliq.objects.Access;
import com.zc.cliq.objects.ButtonObject;
import com.zc.cliq.objects.Environment;
import com.zc.cliq.objects.User;

/**
 * Extra keys in the incoming JSON are ignored and null fields are omitted on output, so a request
 * without a target or name still reads, with those fields left null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WidgetFunctionRequest {
    
    @JsonProperty("user")
    User user;
    @JsonProperty("target")
    ButtonObject target;
    @JsonProperty("access")
    Access access;
    @JsonProperty("environment")
    Environment environment;
    @JsonProperty("name")
    String name;
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public User getUser() {
        return user;
    }
    
    public void setUser(User user) {
        this.user = user;
    }
    
    public ButtonObject getTarget() {
        return target;
    }
    
    public void setTarget(ButtonObject target) {
        this.target = target;
    }
    
    public Access getAccess() {
        return access;
    }
    
    public void setAccess(Access access) {
        this.access = access;
    }
    
    public Environment getEnvironment() {
        return environment;
    }
    
    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }
    
}
