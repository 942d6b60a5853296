// Stand-in for the OkGo HTTP library: the answer's body.
package com.lzy.okgo.model;

public class Response<T> {

    private T body;

    public Response(T body){
        this.body=body;
    }

    public T body(){
        return body;
    }
}
