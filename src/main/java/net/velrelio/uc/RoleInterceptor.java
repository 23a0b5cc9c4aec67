/*
 * Blocks Spring MVC handler methods whose RoleAnnotation requires a higher numeric role than the
 * request's "role" attribute. Returning false from preHandle stops the handler from running.
 * Unannotated methods, non-method handlers and role 0 are let through.
 */
package net.velrelio.uc;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

@Configuration
public class RoleInterceptor extends HandlerInterceptorAdapter {
	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		System.out.println("into RoleInterceptor");
		// Handlers that are not controller methods carry no annotation to check, so they pass.
		if (!(handler instanceof HandlerMethod)) {
			return true;
		}
		HandlerMethod handlerMethod = (HandlerMethod) handler;

		// 获取用户方法上的注解
		Method method = handlerMethod.getMethod();
		RoleAnnotation annotation = method.getAnnotation(RoleAnnotation.class);
		if (null != annotation) {
			int role = annotation.role();
			if (role == 0) {
				return true;
			}

			Object reqRole = request.getAttribute("role");
			// The attribute must already be on the request; if it is absent the call is refused
			// without writing any response body.
			if (null == reqRole) {
				System.out.println("此接口(" + method.getName() + ")要求必须登录.");
				return false;
			} else {
				try {
					// A required role of 2 admits a user role of 3 and refuses 1; a non-numeric
					// value throws and is refused at 46.
					int userRole = Integer.parseInt(reqRole.toString());
					if (userRole < role) {
						System.out.println("此请求权限值(" + userRole + ")达不到接口(" + method.getName() + ")要求");
						return false;
					} else {
						return true;
					}
				} catch (Exception ex) {
					return false;
				}
			}
		}
		return true;
	}
}
