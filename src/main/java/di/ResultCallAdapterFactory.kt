package di

import android.os.Handler
import android.os.Looper
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets the Kotlin services declare `suspend fun x(): Result<T>`: a 2xx answer with a body is
 * `Result.success(body)`, an HTTP error or a network failure is `Result.failure(e)`.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
        return ResultCallAdapter<Any>(getParameterUpperBound(0, resultType))
    }

    private class ResultCallAdapter<T>(private val type: Type) : CallAdapter<T, Call<Result<T>>> {
        override fun responseType(): Type = type
        override fun adapt(call: Call<T>): Call<Result<T>> = ResultCall(call)
    }

    private class ResultCall<T>(private val delegate: Call<T>) : Call<Result<T>> {

        /**
         * The answer is handed on from the calling thread's looper after its current message, so the
         * suspend call has always suspended before it resumes: a Kotlin caller reads a `Result` that
         * comes back at once as the unboxed value, but one that resumes it as the boxed value.
         */
        override fun enqueue(callback: Callback<Result<T>>) {
            val looper = Handler(Looper.myLooper() ?: Looper.getMainLooper())
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    looper.post { callback.onResponse(this@ResultCall, Response.success(toResult(response))) }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    val error = if (t is IOException) t else IOException(t)
                    looper.post { callback.onResponse(this@ResultCall, Response.success(Result.failure(error))) }
                }
            })
        }

        override fun execute(): Response<Result<T>> = Response.success(toResult(delegate.execute()))

        private fun toResult(response: Response<T>): Result<T> {
            val body = response.body()
            return if (response.isSuccessful && body != null) Result.success(body)
            else Result.failure(HttpException(response))
        }

        override fun clone(): Call<Result<T>> = ResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
